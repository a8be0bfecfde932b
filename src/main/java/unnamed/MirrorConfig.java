package unnamed;

import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.flow.StateFlow;

public final class MirrorConfig {
    public final HttpUrl baseUrl;
    public final List mirrorList;
    public final List fallbackMirrors;
    public final ConfigStore dnsProvider;
    public final long mirrorRequestTimeout;
    public final String userAgent;
    public final Logger3 proxyAuth;
    public final SslConfig connectionPool;
    public final SocketFactory socketFactory;
    public final Authenticator tlsConfig;
    public final WalletConnectDelegate retryPolicy;
    public final StateFlow statusFlow;

    /**
     * Only baseUrl, mirrorList and connectionPool are null-checked here.
     */
    public MirrorConfig(HttpUrl baseUrl, List mirrorList, List fallbackMirrors, ConfigStore dnsProvider, long mirrorRequestTimeout, String userAgent, Logger3 proxyAuth, SslConfig connectionPool, SocketFactory socketFactory, Authenticator tlsConfig, WalletConnectDelegate retryPolicy, StateFlow statusFlow) {
        baseUrl.getClass();
        mirrorList.getClass();
        connectionPool.getClass();
        this.baseUrl = baseUrl;
        this.mirrorList = mirrorList;
        this.fallbackMirrors = fallbackMirrors;
        this.dnsProvider = dnsProvider;
        this.mirrorRequestTimeout = mirrorRequestTimeout;
        this.userAgent = userAgent;
        this.proxyAuth = proxyAuth;
        this.connectionPool = connectionPool;
        this.socketFactory = socketFactory;
        this.tlsConfig = tlsConfig;
        this.retryPolicy = retryPolicy;
        this.statusFlow = statusFlow;
        DurationCompanion durationCompanion = DurationConstants.COMPANION;
        // The timeout must be strictly positive and finite. For example, 0 or the infinite
        // duration value is rejected before the object can be used.
        if (mirrorRequestTimeout <= 0L || DurationConstants.isInfinite(mirrorRequestTimeout)) {
            SharedLambda.invalidArgument("mirrorRequestTimeout must be positive and finite");
            throw null;
        }
        // userAgent is sent as a header value, so any character a header cannot carry is refused
        // here.
        if (!HttpUtils.isValidHeaderValue(userAgent)) {
            SharedLambda.invalidArgument("userAgent has a character an HTTP header cannot carry");
            throw null;
        }
        // A null socketFactory passes this check, because instanceof is false for null.
        if (socketFactory instanceof SSLSocketFactory) {
            SharedLambda.invalidArgument("socketFactory must make plain sockets, not TLS ones");
            throw null;
        }
    }
}
