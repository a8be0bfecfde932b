/*
 * Checks that EngineErrorUtil.decode reads an engine's JSON reply with the given serializer. It
 * turns an error object into an EngineException that carries the object's title and subtitle, and
 * it reports anything unreadable as an EngineException with code INTERNAL. The second argument
 * names the engine call and appears in the message for an unreadable answer.
 */
package unnamed

import io.fenvetra.dvpnsdk.engines.EngineException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class EngineErrorUtilTest {
    @Test
    fun anEngineAnswerIsReadAndAnErrorObjectBecomesItsException() {
        val answer = EngineErrorUtil.decode("""{"result":1080}""", "wgUseNetstack", NetstackResponse.serializer()) as NetstackResponse
        assertEquals(1080, answer.result)

        val refused = assertThrows(EngineException::class.java) {
            EngineErrorUtil.decode("""{"error":{"title":"HANDSHAKE","subtitle":"no reply from the node"}}""", "wgStart", NetstackResponse.serializer())
        }
        assertEquals("HANDSHAKE", refused.e)
        assertEquals("no reply from the node", refused.message)
        // remote is set for an error that came in the engine's error object.
        assertTrue(refused.remote)
    }

    @Test
    fun aMissingRequiredFieldOrTextThatIsNotJsonIsAnInternalError() {
        // The error object's code (title) is required; without it the error counts as unreadable.
        val noCode = assertThrows(EngineException::class.java) {
            EngineErrorUtil.decode("""{"error":{"subtitle":"x"}}""", "wgStart", NetstackResponse.serializer())
        }
        assertEquals("INTERNAL", noCode.e)
        val noResult = assertThrows(EngineException::class.java) {
            // "{}" lacks result, which NetstackResponse requires.
            EngineErrorUtil.decode("{}", "wgUseNetstack", NetstackResponse.serializer())
        }
        assertEquals("INTERNAL", noResult.e)
        assertEquals("the engines' answer to wgUseNetstack cannot be read", noResult.message)
        val notJson = assertThrows(EngineException::class.java) {
            // Text that is not JSON at all gives the same INTERNAL code.
            EngineErrorUtil.decode("engine crashed", "hopProbe", NetstackResponse.serializer())
        }
        assertEquals("INTERNAL", notJson.e)
    }
}
