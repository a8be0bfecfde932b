// Stand-ins for the names under which DispatchLambda3 kind 11 (a frame of the bring-into-view animation) reaches the
// bring-into-view node (SwipeController, Compose's ContentInViewNode), the scope it scrolls in and the animation state.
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
