// Stand-in for the accessibility layer's scroll observation of a node: its scroll ranges and the values last seen.
package unnamed

open class ScrollObservation(
    @JvmField val nodeId: Int,
    @JvmField val horizontalRange: Range?,
    @JvmField val verticalRange: Range?,
) {
    @JvmField
    var oldX: Float? = null

    @JvmField
    var oldY: Float? = null

    fun interface Range {
        fun value(): Float
    }
}
