package unnamed

import java.net.InetAddress
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.Dns
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * The DNS of a client that reaches a mirror through an SNI-spoof route: every name resolves to the route's IP
 * address ([SniSpoofRoute.host]), so the request addressed to [SniSpoofRoute.sni] goes to that address.
 */
data class SniMatcher(val route: SniSpoofRoute) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = listOf(InetAddress.getByName(route.host))
}

/** The hostname verifier of that client: the certificate must be valid for [hostname], whatever the URL's host. */
data class HostHeader(val hostname: String) : HostnameVerifier {
    override fun verify(host: String?, session: SSLSession?): Boolean = OkHostnameVerifier.INSTANCE.verify(hostname, session)
}
