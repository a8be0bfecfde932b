// Stand-ins for what a magnifier node (ViewPositionNode) uses: the platform magnifier and its factory, the node kinds it
// implements (positioned, semantics, observer), its anchor state, semantics key, and the node's view and layout-node lookup
// (the stand-in links no modifier node to a view or layout node, so those lookups fail).
package unnamed

import android.view.View

/** Told the magnifier's size in dp when it changes. */
fun interface SizeListener {
    fun invoke(size: PackedDpSize)
}

/** A platform magnifier: moved to a source centre (and a magnifier centre) at a zoom, and redrawn. */
interface Magnifier {
    fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float)

    fun updateContent()
}

/** The view-backed magnifier: its size in px (packed) and dismissal. */
interface ViewMagnifier : Magnifier {
    fun currentSize(): Long

    fun dismiss()
}

/** Makes a platform magnifier for a view. */
interface MagnifierFactory {
    fun create(
        view: View,
        useDefaults: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clipping: Boolean,
        density: Density,
        zoom: Float,
    ): Magnifier
}

/** A node told where its layout is placed (GlobalPositionAwareModifierNode). */
interface PositionAwareNode {
    fun onPositioned(coordinates: Coordinates)
}

/** A node that adds semantics (SemanticsModifierNode). */
interface SemanticsNode {
    fun applySemantics(receiver: SemanticsReceiver)
}

/** A node told when the state it read changed (ObserverModifierNode). */
interface ObserverNode {
    fun onObservedReadsChanged()
}

/** A mutable state with its policy under the name a node keeps its anchor by. */
class MutableValueState(value: Any?, policy: MutationPolicy?) : MutableStateImpl<Any?>(value, policy)

object StatePolicies {
    /** Structural equality. */
    @JvmField val DEFAULT: MutationPolicy = object : MutationPolicy {
        override fun areEqual(a: Any?, b: Any?): Boolean = a == b
    }
}

/** The semantics key of the magnifier's position. */
object PositionSemantics {
    @JvmField val KEY: Any = "MagnifierPositionInRoot"
}

/** A magnifier size in dp (packed). */
class PackedDpSize(@JvmField val packed: Long)

/** The view of a node's composition. */
object NodeViews {
    @JvmStatic
    fun requireView(node: ModifierNode): View = throw IllegalStateException("the stand-in links no node to a view")
}

/** The layout node of a modifier node. */
object NodeTree {
    interface Host {
        val density: Density
    }

    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): Host = throw IllegalStateException("the stand-in links no node to a layout node")
}

/** Runs a block that reads state for a node (the stand-in records no reads, so the node is not told of later changes). */
object ReadObservation {
    @JvmStatic
    fun observe(node: ObserverNode, block: () -> Any?) {
        block()
    }
}

/** The magnifier node's callbacks: kind 0 updates the magnifier, 1 is its position (semantics), 2 its anchor's position in the root. */
class NodeAction(private val node: ViewPositionNode, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> node.updateMagnifier()
        1 -> PackedOffset(node.sourceCenterInRoot())
        else -> PackedOffset((node.anchorPosition.value as Coordinates?)?.toWindow(0L) ?: UNSPECIFIED)
    }

    private companion object {
        const val UNSPECIFIED = 9205357640488583168L
    }
}
