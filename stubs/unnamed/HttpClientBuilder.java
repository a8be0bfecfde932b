package unnamed;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;

/** Stand-in for okhttp's OkHttpClient.Builder: the settings an HttpClient is built from (served by okhttp3). */
public final class HttpClientBuilder {
    public RequestDispatcher dispatcher = new RequestDispatcher();
    public Proxy proxy;
    public Object routeCache;
    public boolean retryOnFailure = true;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public long callTimeoutMillis;
    public long connectTimeoutMillis = 10_000;
    public long readTimeoutMillis = 10_000;
    public long writeTimeoutMillis = 10_000;
    /**
     * Only application interceptors are held here; okhttp's builder also keeps a separate list of
     * network interceptors.
     */
    public List interceptors = new ArrayList();
    public SocketFactory socketFactory;
    /** An okhttp3.Dns when set. */
    public Object dns;
    public Object listenerFactory;
    public PoolSettings pool;

    public final void callTimeout(long timeout, TimeUnit unit) {
        callTimeoutMillis = TimeoutChecks.toMillis(timeout, unit);
    }

    public final HttpClientBuilder copy() {
        HttpClientBuilder copy = new HttpClientBuilder();
        copy.dispatcher = dispatcher;
        copy.proxy = proxy;
        copy.routeCache = routeCache;
        copy.retryOnFailure = retryOnFailure;
        copy.followRedirects = followRedirects;
        copy.followSslRedirects = followSslRedirects;
        copy.callTimeoutMillis = callTimeoutMillis;
        copy.connectTimeoutMillis = connectTimeoutMillis;
        copy.readTimeoutMillis = readTimeoutMillis;
        copy.writeTimeoutMillis = writeTimeoutMillis;
        copy.interceptors = new ArrayList(interceptors);
        copy.socketFactory = socketFactory;
        copy.dns = dns;
        copy.listenerFactory = listenerFactory;
        copy.pool = pool;
        return copy;
    }

    /**
     * Unlike okhttp's builder, this drops routeCache when building the client. Values in dns,
     * interceptors or listenerFactory that are not okhttp types are skipped without any error.
     */
    final okhttp3.OkHttpClient toOkHttp() {
        okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder()
                .dispatcher(dispatcher.dispatcher)
                .retryOnConnectionFailure(retryOnFailure)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        if (proxy != null) b.proxy(proxy);
        if (socketFactory != null) b.socketFactory(socketFactory);
        if (dns instanceof okhttp3.Dns) b.dns((okhttp3.Dns) dns);
        if (pool != null) b.connectionPool(pool.pool);
        for (Object interceptor : interceptors) {
            if (interceptor instanceof okhttp3.Interceptor) b.addInterceptor((okhttp3.Interceptor) interceptor);
        }
        if (listenerFactory instanceof okhttp3.EventListener.Factory) b.eventListenerFactory((okhttp3.EventListener.Factory) listenerFactory);
        return b.build();
    }
}
