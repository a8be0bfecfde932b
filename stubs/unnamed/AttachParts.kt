// Stand-ins for what a node attached to a view host (AttachableHost) is built on: an attachable modifier node, its
// attachment state, the node kinds it implements (a consumer of composition locals with its host state, a provider of
// the bounds of layout coordinates), the coordinates and bounds rect (floats; EMPTY is all zero), the block that finds
// bounds, and the opaque state holder and action handler it keeps.
package unnamed

abstract class AttachNode : ModifierNode()

enum class AttachState { Attached, Detached }

interface LocalConsumerNode {
    fun getState(): HostState
}

interface BoundsProvider {
    fun positionOf(coordinate: LayoutCoordinate): Long

    fun boundsOf(coordinate: LayoutCoordinate): BoundsRect
}

interface LayoutCoordinate : Coordinates

class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** The top-left corner packed (x high, y low). */
    fun toPackedOffset(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)

    override fun equals(other: Any?): Boolean =
        other is BoundsRect && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

    companion object {
        @JvmField
        val EMPTY = BoundsRect(0f, 0f, 0f, 0f)
    }
}

interface BoundsFunction : (Any?) -> Any?

interface HostState

interface HostStateHolder

interface HostActionHandler

/** kotlin's lazy under the name merged code calls it by. */
object LazyUtils {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
