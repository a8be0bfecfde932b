// Stand-in for Compose's Remeasurement: asks for a new measure of the layout.
package unnamed

fun interface LayoutInvalidator {
    fun invalidate()
}
