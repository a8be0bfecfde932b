// Stand-in for a lazy layout's measure result as a scroll reads it: whether it can scroll each way, and a copy shifted by a few pixels (null when the shift needs a new measure).
package unnamed

interface ScrollLayout {
    val canScrollForward: Boolean
    val canScrollBackward: Boolean

    fun copyWithOffset(delta: Int, updateAnimations: Boolean): ScrollLayout?
}
