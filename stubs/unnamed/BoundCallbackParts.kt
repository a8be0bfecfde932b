// Stand-ins for the UI library pieces that BoundCallback's UI kinds reach: a bring-into-view request waiting in
// SwipeController's queue (kind 8), the scroller and pager of a paged row list (kind 16), the route handed to navigateUp
// (kind 26) and the per-view registry of pooling-container listeners (the listener-removal branch).
package unnamed

import android.view.View
import java.util.WeakHashMap
import kotlin.coroutines.Continuation

/** A bring-into-view request: the bounds it wants shown, and the caller resumed once they are in view. */
class ScrollRequest(@JvmField val bounds: () -> Rect2?, @JvmField val continuation: Continuation<Unit>) : AnchorRequest {
    override fun bounds(): Rect2? = bounds.invoke()
}

/** A paged row list's scroll position: the offset of its first row, the offset of an anchor, and its rows from an offset. */
interface RowScroller {
    val firstOffset: Int

    fun offsetOf(anchor: RowAnchor): Int

    fun scrollBy(delta: Int)

    fun rowsFrom(offset: Int): List<Any?>
}

/** The pages behind a paged row list: the chunk of rows for a group, and whether more can be loaded. */
interface RowPager {
    fun chunkFor(group: Int?): List<Any?>

    fun hasMore(): Boolean
}

/** The route that navigateUp is handed (kind 26); nothing is read on it. */
interface VideoDestination

/** The pooling-container listeners kept for a view. */
class ViewListenerRegistry {
    @JvmField
    val listeners = ArrayList<Any?>()
}

private val viewRegistries = WeakHashMap<View, ViewListenerRegistry>()

/** The view's listener registry, made on first use. */
fun ErrorFormatter.attachRegistry(view: View): ViewListenerRegistry =
    synchronized(viewRegistries) { viewRegistries.getOrPut(view) { ViewListenerRegistry() } }

/**
 * A laid-out node's layer (the library's node coordinator, under the name BoundCallback casts to): its size (packed
 * floats: width high, height low), the shape, clip and outline bounds its last layer update left, and the host that
 * redraws it. The stand-in runs no layout, so a node sits at its parent's origin.
 */
class LayerOwnerNode(@JvmField val owner: LayerHost) {
    @JvmField var size: Long = 0L
    @JvmField var lastShape: Any? = null
    @JvmField var lastClip = false
    @JvmField var lastBounds: Any? = null
    @JvmField var roundedBounds: Bounds = Bounds.ZERO
    @JvmField var layerUpdated = false

    companion object {
        /** The one layer scope that every layer update runs its block against. */
        @JvmField
        val sharedScope = LayerScope()
    }
}

/** What redraws a layer whose clip or shape changed. */
fun interface LayerHost {
    fun invalidateLayer()
}

/** An outline's bounds: the rectangle, the rounded rectangle's box, or the path's bounds. */
fun BaseValue.bounds(): Rect2? = when (this) {
    is ValueWrapper -> value
    is RoundedOutline -> Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom)
    is GenericOutline -> android.graphics.RectF().let { path.path.computeBounds(it, true); Rect2(it.left, it.top, it.right, it.bottom) }
    else -> null
}

/** The rect moved by a packed offset (x in the high 32 bits, y in the low, as floats). */
fun Rect2.translate(offset: Long): Rect2 {
    val dx = Float.fromBits((offset shr 32).toInt())
    val dy = Float.fromBits(offset.toInt())
    return Rect2(left + dx, top + dy, right + dx, bottom + dy)
}

/**
 * The bounds a child asks to bring into view, in the node's space: what its bounds provider gives, else the child's
 * whole size. With no layout the child sits at the node's origin, so no offset is added.
 */
fun targetBounds(node: SwipeController, child: LayerOwnerNode, boundsProvider: LambdaRunner): Rect2? =
    boundsProvider.invoke() as Rect2?
        ?: Rect2(0f, 0f, Float.fromBits((child.size shr 32).toInt()), Float.fromBits(child.size.toInt()))
