// Stand-in for Compose's AnimationScope as a frame callback sees it: the value at this frame, whether the animation still runs, and how to cancel it.
package unnamed

class AnimationFrameScope(
    @JvmField val currentValue: State,
    @JvmField val runningState: MutableState,
    @JvmField val cancelAction: () -> Unit,
)
