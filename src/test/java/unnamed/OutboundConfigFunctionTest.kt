/*
 * Applies OutboundConfigFunction for one outbound protocol to a fresh ProviderConfig and inspects
 * the built JSON settings. VLESS and VMess go under a single vnext server with one user, and
 * Trojan goes under a single servers entry. The VLESS user gets a flow only when one is passed.
 */
package unnamed

import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class OutboundConfigFunctionTest {
    /**
     * The last constructor argument is 0 throughout. build returns the JSON object whose keys the
     * tests read.
     */
    private fun settings(node: OutboundProtocol, flow: String?) =
        ProviderConfig().also { OutboundConfigFunction(node, flow, 0).invoke(it) }.build()

    @Test
    fun vlessWritesOneVnextUserWithTheFlowOnlyWhenThereIsOne() {
        // VlessOutbound takes the port before the address, while VmessOutbound and TrojanOutbound
        // take the address first.
        val vision = settings(VlessOutbound(443, "203.0.113.12", true, "user-1"), "xtls-rprx-vision")
        val server = vision["vnext"]!!.jsonArray.single().jsonObject
        assertEquals("203.0.113.12", server["address"]!!.jsonPrimitive.content)
        // The port is read as text and parsed, so this holds whether it was written as a number or
        // as a string.
        assertEquals(443, server["port"]!!.jsonPrimitive.content.toInt())
        val user = server["users"]!!.jsonArray.single().jsonObject
        assertEquals("user-1", user["id"]!!.jsonPrimitive.content)
        assertEquals("none", user["encryption"]!!.jsonPrimitive.content)
        assertEquals("xtls-rprx-vision", user["flow"]!!.jsonPrimitive.content)

        val plain = settings(VlessOutbound(443, "203.0.113.12", false, "user-1"), null)
        // Without a flow the key is absent altogether, not written as null or as an empty string.
        assertFalse(plain["vnext"]!!.jsonArray.single().jsonObject["users"]!!.jsonArray.single().jsonObject.containsKey("flow"))
    }

    @Test
    fun vmessAndTrojanWriteTheirOwnServerEntry() {
        val vmess = settings(VmessOutbound("203.0.113.31", 8443, "user-2"), null)
        val vnext = vmess["vnext"]!!.jsonArray.single().jsonObject
        assertEquals("auto", vnext["users"]!!.jsonArray.single().jsonObject["security"]!!.jsonPrimitive.content)

        val trojan = settings(TrojanOutbound("203.0.113.41", 443, "secret"), null)
        val server = trojan["servers"]!!.jsonArray.single().jsonObject
        assertEquals("secret", server["password"]!!.jsonPrimitive.content)
        // Trojan writes no vnext key at all.
        assertFalse(trojan.containsKey("vnext"))
    }
}
