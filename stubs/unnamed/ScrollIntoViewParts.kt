// Stand-ins for the names under which DispatchLambda3 kind 11 (a frame of the bring-into-view animation) reaches the
// bring-into-view node (SwipeController, Compose's ContentInViewNode), the scope it scrolls in and the animation state,
// and the animation the node launches.
package unnamed

/** The bring-into-view node. */
typealias ScrollIntoViewNode = SwipeController

/** The animation state the frame belongs to. */
typealias ScrollSourceInfo = UpdatableAnimationState

/** Whether the node scrolls reversed. */
val SwipeController.reverseDirection: Boolean get() = _isReversed

/** The scrolling logic the node scrolls through. */
val SwipeController.scrollLogic: Project get() = _bounds

/** The nested scroll scope an animation frame scrolls in: its scrolling logic. */
class ScrollScopeHolder(@JvmField val logic: Project)

/**
 * The bring-into-view animation that SwipeController launches: the stand-in has no frame clock, so the animation snaps
 * and ends at once; the node is marked running for its length and idle after, also when cancelled.
 */
suspend fun runAnimation(node: SwipeController, state: UpdatableAnimationState, spec: InputSpec, target: Long) {
    node.animationRunning = true
    try {
        state.value = 0f
    } finally {
        node.animationRunning = false
        node.isAnimating = false
    }
}
