// Stand-ins for the animation library's InfiniteTransition as its frame callback reads it: when its clock started (MIN_VALUE:
// not yet), its running animations, whether any is running, and whether it asked for a refresh; and one running animation of it.
package unnamed

class InfiniteAnimator {
    @JvmField
    var startTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    val animations = EntryVector()

    @JvmField
    val runningState = MutableStateImpl<Any?>(false, null)

    @JvmField
    val refreshPending = MutableStateImpl<Any?>(false, null)

    /** The animations in the order added (content holds size entries). */
    class EntryVector {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var size: Int = 0
    }
}

/** An animation over time: its target, its value at a play time and whether it has finished by then. */
interface TimedAnimation {
    val targetValue: Any?

    fun valueAt(playTimeNanos: Long): Any?

    fun isFinishedAt(playTimeNanos: Long): Boolean
}

/** One animation of an infinite transition: its animation, its value state, when its own clock started and whether it is done. */
class AnimationEntry(@JvmField val transition: InfiniteAnimator, @JvmField val animation: TimedAnimation, initialValue: Any?) {
    @JvmField
    val valueState = MutableStateImpl<Any?>(initialValue, null)

    @JvmField
    var restartPending: Boolean = false

    @JvmField
    var isFinished: Boolean = false

    @JvmField
    var playTimeOffset: Long = 0L
}
