// Stand-in for a switch thumb's animation jobs: kind 0 takes the thumb's size animation to the target, kind 1 its offset animation (either only when it exists). There is no frame clock, so the value snaps.
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateToTarget(private val node: SizeAnimationModifier, private val target: Float, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> node.widthAnimatable?.snapTo(target)
            1 -> node.offsetAnimatable?.snapTo(target)
            else -> throw IllegalStateException("AnimateToTarget kind $kind")
        }
    }
}
