/*
 * Checks ConnectRequestDto's kotlinx.serialization form, which the app hands to the VPN service. A
 * round trip keeps every field, defaults are left out of the JSON, and a missing options field
 * fails with a fixed message. It also checks that ConnectionStateCodec reads that JSON and writes
 * it back so it reads the same. For an unknown key or node type the codec gives null instead of
 * throwing.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The connect request that the app hands to the VPN service, through its serializer. */
class ConnectRequestCodecTest {
    private val request = ConnectRequestDto(
        LocationDto("country", "DE"),
        listOf("wireguard", "v2ray"),
        ListConfig(listOf("example.org"), true, null, listOf("10.0.0.0/8"), false),
        holdTrafficOnFailure = true,
    )

    @Test
    fun connectRequestRoundTrips() {
        val text = Json.encodeToString(ConnectRequestDto.serializer(), request)
        // The default attempts and the absent label are left out of the JSON.
        val fields = Json.parseToJsonElement(text).jsonObject
        // Json's default settings leave out properties equal to their default values.
        assertTrue("attempts" !in fields && "label" !in fields)
        val back = Json.decodeFromString(ConnectRequestDto.serializer(), text)
        assertEquals(request.target, back.target)
        assertEquals(request.nodeTypes, back.nodeTypes)
        assertEquals(listOf("example.org"), back.options.items)
        assertNull(back.options.optionalItems)
        assertEquals(listOf("10.0.0.0/8"), back.options.extraItems)
        // attempts was absent from the JSON and decodes to its default of 3.
        assertEquals(3, back.attempts)
        assertTrue(back.holdTrafficOnFailure)
        assertNull(back.label)
    }

    @Test
    fun missingOptionsFail() {
        val fields = Json.parseToJsonElement(Json.encodeToString(ConnectRequestDto.serializer(), request)).jsonObject
        // The caught type is IllegalArgumentException, of which kotlinx.serialization's exceptions
        // are subclasses.
        try {
            // Removing only options from an otherwise valid object makes that one field the cause.
            Json.decodeFromJsonElement(ConnectRequestDto.serializer(), JsonObject(fields - "options"))
            fail("a request without options is no request")
        } catch (expected: IllegalArgumentException) {
            assertEquals("options is missing", expected.message)
        }
    }

    @Test
    fun theServiceReadsTheAppsRequestAndRefusesAnUnknownKeyOrNodeType() {
        val fields = Json.parseToJsonElement(Json.encodeToString(ConnectRequestDto.serializer(), request)).jsonObject
        // The app's own JSON must be readable; the !! fails the test if decodeServerSettings gives
        // null.
        val settings = ConnectionStateCodec.decodeServerSettings(fields.toString())!!
        // What the app sends (encodeServerSettings) the VPN service reads back (decodeServerSettings).
        assertEquals(settings, ConnectionStateCodec.decodeServerSettings(ConnectionStateCodec.encodeServerSettings(settings)))
        // Both ends are one build: an unknown key or node type makes the request unreadable.
        assertNull(ConnectionStateCodec.decodeServerSettings(JsonObject(fields + ("extra" to JsonPrimitive(1))).toString()))
        assertNull(ConnectionStateCodec.decodeServerSettings(JsonObject(fields + ("nodeTypes" to JsonArray(listOf(JsonPrimitive("carrier-pigeon"))))).toString()))
    }
}

