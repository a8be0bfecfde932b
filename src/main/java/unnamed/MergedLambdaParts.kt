package unnamed

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// The app's parts that merged lambdas (FunctionReferenceDispatcher, DispatchTask) build and read.

/** A page of a paged answer as FunctionReferenceDispatcher kind 0 reads it: the next page's cursor and the page's flags. */
class ParsedInfo(@JvmField val cursor: String, @JvmField val hasMore: Boolean, @JvmField val hidden: Boolean)

/** The SNI routes whose TLS DispatchTask kind 28 sets up, and the log it warns in when it can't. */
class RouteSetup(@JvmField val routes: ArrayList<SniSpoofRoute>, @JvmField val logger: Logger)

/**
 * The trust of the SNI routes' clients: the certificate is checked as the platform checks any
 * server's (the route only changes the address dialled, not whom the server must prove to be).
 */
class RouteTrustManager(@JvmField val routes: List<*>) : X509TrustManager {
    private val platform: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = platform.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
