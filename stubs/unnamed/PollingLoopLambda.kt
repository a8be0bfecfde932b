// Stand-in for a merged suspend lambda of the ripple's state layer: kind 1 animates the layer's alpha to the target with the spec.
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingLoop(
    private val state: Any?,
    private val target: Float,
    private val spec: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Animatable.animateTo: the stand-in has no frame clock, so the alpha takes the target at once.
            1 -> ((state as InteractionState).animatedAlpha as AnimatedValue).snapTo(target)
            else -> throw IllegalStateException("PollingLoop kind $kind is not written")
        }
    }
}
