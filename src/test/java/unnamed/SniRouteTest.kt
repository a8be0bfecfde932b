package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress

class SniRouteTest {
    @Test
    fun anSniRouteSendsEveryNameToItsAddress() {
        val route = SniSpoofRoute("127.0.0.1", "front.example.com")
        val dns = SniMatcher(route)
        assertEquals(listOf(InetAddress.getByName("127.0.0.1")), dns.lookup("front.example.com"))
        assertEquals(listOf(InetAddress.getByName("127.0.0.1")), dns.lookup("other.example.org"))
        // Two matchers of one route are one setting, so a client keeps its route database.
        assertEquals(dns, SniMatcher(SniSpoofRoute("127.0.0.1", "front.example.com")))
    }
}
