package unnamed;

import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.flow.StateFlow;

public final class MirrorConfig {
    public final HttpUrl baseUrl;
    public final List<byte[]> rootKeys;
    public final List<HttpUrl> extraMirrors;
    public final ControlChannel connectionStore;
    public final long timeout;
    public final String clientName;
    public final LogSink logger;
    public final Object cacheStore;
    public final SocketFactory socketFactory;
    public final Object dns;
    public final Object listener;
    public final StateFlow<Boolean> networkState;

    /**
     * Only baseUrl, rootKeys and cacheStore are null-checked here.
     */
    public MirrorConfig(HttpUrl baseUrl, List<byte[]> rootKeys, List<HttpUrl> extraMirrors, ControlChannel connectionStore, long timeout, String clientName, LogSink logger, Object cacheStore, SocketFactory socketFactory, Object dns, Object listener, StateFlow<Boolean> networkState) {
        baseUrl.getClass();
        rootKeys.getClass();
        cacheStore.getClass();
        this.baseUrl = baseUrl;
        this.rootKeys = rootKeys;
        this.extraMirrors = extraMirrors;
        this.connectionStore = connectionStore;
        this.timeout = timeout;
        this.clientName = clientName;
        this.logger = logger;
        this.cacheStore = cacheStore;
        this.socketFactory = socketFactory;
        this.dns = dns;
        this.listener = listener;
        this.networkState = networkState;
        // The timeout (in milliseconds) must be strictly positive and finite. For example, 0 or
        // Long.MAX_VALUE is rejected before the object can be used.
        if (timeout <= 0L || timeout == Long.MAX_VALUE) {
            ErrorLog.invalidArgument("mirrorRequestTimeout must be positive and finite");
            throw null;
        }
        // clientName goes into the user agent header value, so any character a header cannot
        // carry is refused here.
        if (!HttpUtils.isValidHeaderValue(clientName)) {
            ErrorLog.invalidArgument("userAgent has a character an HTTP header cannot carry");
            throw null;
        }
        // A null socketFactory passes this check, because instanceof is false for null.
        if (socketFactory instanceof SSLSocketFactory) {
            ErrorLog.invalidArgument("socketFactory must make plain sockets, not TLS ones");
            throw null;
        }
    }
}
