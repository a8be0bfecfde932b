/*
 * Runs one suspending body picked by kind, casting the shared reporter to the type that body needs
 * and using startTime as an id, a timestamp or a packed color. Kind 0 deletes a history record and
 * then its stored verify context, 1 waits on an event channel, 2 animates a color, 3 looks up a
 * verify context, and any other kind loops until cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

class PollingCoroutine(
    private val kind: Byte,
    private val startTime: Long,
    private var reporter: Any?,
) {
    /** Runs the suspending body selected by [kind]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = when (kind) {
        0.toByte() -> {
            val service = reporter as StorageRepositories
            service.history.deleteRecordById(startTime)
            service.verifyContextStorage.delete(startTime)
        }
        1.toByte() -> {
            // Waits for the event whose id matches startTime.
            val rw = reporter as KindHolder
            var match: IdEvent? = null
            // Each received item that is not an IdEvent with this id is consumed and dropped, and
            // the loop keeps receiving.
            while (match == null) {
                match = (rw.events.receive() as? IdEvent)?.takeIf { it.id == startTime }
            }
            match
        }
        2.toByte() -> {
            val animatable = reporter as Animatable<Color, AnimationVector4D>
            animatable.animateTo(Color(startTime.toULong()), Motion.spec)
            Unit
        }
        3.toByte() -> {
            val client = reporter as com.valtatix.sign.client.d
            val engine = client.b
            engine.H.getVerifyContext(startTime)
        }
        else -> {
            // Publishes the elapsed time and wakes up on each full second.
            val started = reporter as MutableValue
            while (true) {
                val elapsed = System.currentTimeMillis() - startTime
                started.setValue(elapsed)
                // Sleeps until the next whole second, for example elapsed 2,350 ms gives a 650 ms
                // delay; floorMod keeps the delay between 1 and 1,000 ms even when elapsed is
                // negative.
                delay(1_000L - Math.floorMod(elapsed, 1_000L))
            }
        }
    }
}
