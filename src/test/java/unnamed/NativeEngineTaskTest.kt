package unnamed

import io.fenvetra.dvpnsdk.engines.EngineException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NativeEngineTaskTest {
    @Test
    fun aWireGuardConfigThatIsNotAsciiIsRejectedBeforeTheEngineSeesIt() {
        // Handle 0 names no hop: the engines would answer CLOSED, so CONFIG shows the task's own check.
        val refused = assertThrows(EngineException::class.java) {
            NativeEngineTask(null, 0, "endpoint=nöde.example:51820\n", 0).invoke()
        }
        assertEquals("CONFIG", refused.e)
        assertEquals("uapi must be ASCII", refused.message)
    }
}
