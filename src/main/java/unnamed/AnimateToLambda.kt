package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched animation of a position to a target value. */
class AnimateToLambda(private val position: AnimatedPosition, private val target: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        position.animateTo(target)
    }
}
