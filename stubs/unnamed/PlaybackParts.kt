// Stand-ins for what BoundCallback kinds 0 and 24 reach: the job a confirmed prompt runs (kind 0), and a screen's
// player (its owner, the scope its playback runs in, the running job and the playing itself) with its playback job.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The confirmed prompt's job (kind 0): the callback the prompt was shown for runs, told which model confirmed it. */
class NavigatorResultJob(
    @JvmField val navigator: Navigator2,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(navigator)
    }
}

/** A screen's player: the scope playback runs in, the job playing now (null before the first), and the playing. */
abstract class Playback(@JvmField val scope: CoroutineScope) {
    @JvmField
    var job: Job? = null

    abstract suspend fun play()
}

/** What owns a player (kind 24 reads its playback). */
open class Owner {
    lateinit var playback: Playback
}

/** Plays (kind 9). */
class PlaybackJob(
    @JvmField val playback: Playback,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playback.play()
}
