/*
 * Turns protocol values into labels with rememberLabeler(null) and joins them with joinWithLast,
 * covering three, two, one and zero labels.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the cities' footnote lists the chosen protocols (TextHelpers.joinWithLast with the join_list patterns). */
class ListJoinTest {
    /**
     * Both patterns take two positional arguments. Three labels need the comma pattern and the
     * "and" pattern, two need only the latter and one needs neither. An empty list yields null,
     * not an empty string.
     */
    private val pair = "%1\$s, %2\$s"
    private val last = "%1\$s and %2\$s"

    @Test
    fun labelsAreJoinedWithTheLastPairApart() {
        val labels = listOf(ConnectionProtocol.WIREGUARD, ConnectionProtocol.XRAY, ConnectionProtocol.HYSTERIA2)
            .map { TextHelpers.rememberLabeler(null).invoke(it) }
        assertEquals("WireGuard, Xray and Hysteria 2", TextHelpers.joinWithLast(labels, pair, last))
        assertEquals("WireGuard and Xray", TextHelpers.joinWithLast(labels.take(2), pair, last))
        assertEquals("WireGuard", TextHelpers.joinWithLast(labels.take(1), pair, last))
        assertNull(TextHelpers.joinWithLast(emptyList<String>(), pair, last))
    }
}
