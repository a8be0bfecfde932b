// Stand-in for Compose's AnchoredDraggableState as its animation reads it: the current offset and the configuration state (holding the animation spec).
package unnamed

class HolderState(@JvmField val offset: OffsetValue, @JvmField val config: State) {
    fun interface OffsetValue {
        fun value(): Float
    }
}
