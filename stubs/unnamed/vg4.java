package unnamed;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for okhttp's OkHttpClient.Builder under its merged name (vg4): a = dispatcher, e = event
 * listener factory, f = retry on connection failure, i/j = follow redirects / SSL redirects, l = dns,
 * m = proxy, q/r = SSL socket factory and trust manager, u = hostname verifier, w = certificate chain
 * cleaner, x/z/A = connect/read/write timeouts in ms, D = route database (cleared when a route setting changes).
 */
public final class vg4 {
    public Object a;
    public Object e;
    public boolean f = true;
    public boolean i = true;
    public boolean j = true;
    public Object l;
    public Proxy m;
    public SSLSocketFactory q;
    public X509TrustManager r;
    public Object u;
    public Object w;
    public int x = 10_000;
    public int z = 10_000;
    public int A = 10_000;
    public Object D;
    public long callTimeoutMillis;
    public List protocols;

    /** callTimeout. */
    public final void a(long timeout, TimeUnit unit) {
        callTimeoutMillis = ps7.b(timeout, unit);
    }

    /** protocols (a list of d75 or okhttp3.Protocol). */
    public final void b(List protocols) {
        if (!protocols.equals(this.protocols)) {
            D = null;
        }
        this.protocols = protocols;
    }

    public final vg4 copy() {
        vg4 copy = new vg4();
        copy.a = a;
        copy.e = e;
        copy.f = f;
        copy.i = i;
        copy.j = j;
        copy.l = l;
        copy.m = m;
        copy.q = q;
        copy.r = r;
        copy.u = u;
        copy.w = w;
        copy.x = x;
        copy.z = z;
        copy.A = A;
        copy.D = D;
        copy.callTimeoutMillis = callTimeoutMillis;
        copy.protocols = protocols;
        return copy;
    }

    /** The same settings in the form HttpClient keeps. */
    final HttpClientBuilder settings() {
        HttpClientBuilder settings = new HttpClientBuilder();
        if (a instanceof RequestDispatcher) settings.dispatcher = (RequestDispatcher) a;
        settings.proxy = m;
        settings.routeCache = D;
        settings.retryOnFailure = f;
        settings.followRedirects = i;
        settings.followSslRedirects = j;
        settings.callTimeoutMillis = callTimeoutMillis;
        settings.connectTimeoutMillis = x;
        settings.readTimeoutMillis = z;
        settings.writeTimeoutMillis = A;
        settings.dns = l;
        settings.listenerFactory = e;
        return settings;
    }

    final okhttp3.OkHttpClient build() {
        okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder()
                .retryOnConnectionFailure(f)
                .followRedirects(i)
                .followSslRedirects(j)
                .callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(x, TimeUnit.MILLISECONDS)
                .readTimeout(z, TimeUnit.MILLISECONDS)
                .writeTimeout(A, TimeUnit.MILLISECONDS);
        if (a instanceof RequestDispatcher) b.dispatcher(((RequestDispatcher) a).dispatcher);
        else if (a instanceof Dispatcher) b.dispatcher(((Dispatcher) a).dispatcher);
        else if (a instanceof okhttp3.Dispatcher) b.dispatcher((okhttp3.Dispatcher) a);
        if (m != null) b.proxy(m);
        if (l instanceof okhttp3.Dns) b.dns((okhttp3.Dns) l);
        if (q != null && r != null) b.sslSocketFactory(q, r);
        if (u instanceof HostnameVerifier) b.hostnameVerifier((HostnameVerifier) u);
        if (e instanceof okhttp3.EventListener.Factory) b.eventListenerFactory((okhttp3.EventListener.Factory) e);
        if (protocols != null) {
            java.util.ArrayList<okhttp3.Protocol> list = new java.util.ArrayList<>();
            for (Object protocol : protocols) {
                list.add(protocol instanceof d75 ? ((d75) protocol).protocol : (okhttp3.Protocol) protocol);
            }
            // okhttp wants HTTP/1.1 among the protocols whenever HTTP/2 is not the only one.
            if (!list.contains(okhttp3.Protocol.HTTP_1_1) && !list.contains(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE)) list.add(okhttp3.Protocol.HTTP_1_1);
            b.protocols(list);
        }
        return b.build();
    }
}
