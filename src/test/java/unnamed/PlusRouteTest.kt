/*
 * Round-trips PlusRoute through kotlinx.serialization JSON, and checks that decoding refuses a
 * route without its trigger.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Plus offer's route keeps why it opened across the navigation's saved state. */
class PlusRouteTest {
    /**
     * The unchecked cast fixes the serializer's type to PlusRoute for encodeToString and
     * decodeFromString.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = PlusRoute.serializer() as kotlinx.serialization.KSerializer<PlusRoute>

    @Test
    fun theTriggerSurvivesTheRoundTrip() {
        // The trigger is stored as the enum constant's name, a plain string.
        val text = Json.encodeToString(serializer, PlusRoute(NavAction.LOCKED_LOCATION.name))
        assertEquals("""{"trigger":"LOCKED_LOCATION"}""", text)
        assertEquals(PlusRoute("LOCKED_LOCATION"), Json.decodeFromString(serializer, text))
    }

    /**
     * The trigger has no default, so an empty object fails to decode.
     */
    @Test(expected = MissingFieldException::class)
    fun aRouteWithoutItsTriggerIsRefused() {
        Json.decodeFromString(serializer, "{}")
    }
}
