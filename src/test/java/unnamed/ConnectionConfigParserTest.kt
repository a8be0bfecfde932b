/*
 * Checks that ConnectionConfigParser.parseConfig turns a credentials answer into a hop's
 * parameters, and that it rejects malformed answers with exact messages. The answer helper builds
 * the JSON envelope and puts the protocol's tunnel JSON, Base64-encoded, into response.data.
 * Passing data puts raw text there instead, so a test can feed text that is not Base64.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Base64

/** The credentials answer as the backend gives it, read into the hop's config (ConnectionConfigParser). */
class ConnectionConfigParserTest {
    /**
     * A 32-byte key whose bytes are all 7, Base64-encoded, so it passes the parser's 32-byte key
     * check and can be compared with WireGuardEndpoint.publicKey.
     */
    private val nodeKey = Base64.getEncoder().encodeToString(ByteArray(32) { 7 })

    private fun answer(protocol: String, tunnel: String, data: String = Base64.getEncoder().encodeToString(tunnel.toByteArray())) = """
        {"protocol":"$protocol","connection_id":"c-1","server_id":"node-1",
         "connection_handshake":{"request":{"private_key":"client-key","uuid":"u-1"},
           "response":{"addrs":["203.0.113.5"],"data":"$data"}}}
    """

    @Test
    fun aWireGuardAnswerGivesTheNodesEndpointAndTheRequestsKeys() {
        val params = ConnectionConfigParser.parseConfig(answer("wireguard", """{"addrs":["10.8.0.2/32"],"metadata":[{"port":51820,"public_key":"$nodeKey"}]}"""))
        val endpoint = params.endpoint as WireGuardEndpoint
        assertEquals("203.0.113.5", endpoint.host)
        assertEquals(51820, endpoint.port)
        assertEquals("10.8.0.2", endpoint.clientAddress)
        assertEquals(nodeKey, endpoint.publicKey)
        assertEquals("client-key", params.privateKey)
        assertEquals("u-1", params.uid)
        assertEquals("node-1", params.serverId)
        assertEquals("c-1", params.connectionId)
    }

    @Test
    fun aMalformedAnswerIsRejected() {
        // Returns the IllegalArgumentException's message, so each case pins the exact wording.
        fun refused(json: String) = assertThrows(IllegalArgumentException::class.java) { ConnectionConfigParser.parseConfig(json) }.message
        assertEquals("protocol is not a node type this SDK knows", refused(answer("pptp", "{}")))
        // The tunnel text is unused here because data overrides it, and '%' is outside the Base64
        // alphabet.
        assertEquals("connection_handshake.response.data is not valid base64", refused(answer("wireguard", "", data = "%%%")))
        assertEquals("the WireGuard metadata's public_key is not a 32-byte key",
            refused(answer("wireguard", """{"addrs":["10.8.0.2/32"],"metadata":[{"port":51820,"public_key":"c2hvcnQ="}]}""")))
        // The port is a JSON string rather than a number.
        assertEquals("the Hysteria metadata's port is not a port", refused(answer("hysteria2", """{"metadata":[{"port":"none","auth":"a"}]}""")))
    }
}
