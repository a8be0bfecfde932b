/*
 * Places a platform magnifier over a view: it records layout coordinates, derives the source
 * center in root lazily, and on each update creates, moves, resizes or dismisses the magnifier.
 * Attach starts read observation, creates the draw signal channel and launches a node task
 * undispatched, and each draw sends a signal on that channel. View and density are looked up once
 * and cached, and size changes are reported to the listener in dp.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ViewPositionNode(
    var sourceCenter: CenterSource,
    var onSizeChanged: SizeListener?,
    var magnifierFactory: MagnifierFactory,
) : ModifierNode(),
    DrawNode,
    PositionAwareNode,
    SemanticsNode,
    ObserverNode {

    var zoom: Float = Float.NaN
    var useDefaults: Boolean = true
    /**
     * Same sentinel that updateMagnifier compares positions against to treat them as unset.
     */
    var size: Long = 9205357640488583168L
    var cornerRadius: Float = Float.NaN
    var elevation: Float = Float.NaN
    var clipping: Boolean = true
    var view: View? = null
    var density: Density? = null
    var magnifier: Magnifier? = null
    val anchorPosition = MutableValueState(null, StatePolicies.DEFAULT)
    var sourceCenterState: ComputedState? = null
    var sourceCenterInView: Long = 9205357640488583168L
    var previousSize: PackedSize? = null
    var drawSignals: Channel<Unit>? = null

    override fun applySemantics(receiver: SemanticsReceiver) {
        receiver.set(PositionSemantics.KEY, NodeAction(this, 1))
    }

    override fun onAttach() {
        onObservedReadsChanged()
        // The channel is created before the node task is launched; until attach it is null, and
        // draw sends nothing.
        drawSignals = Channel()
        nodeScope().launch(start = CoroutineStart.UNDISPATCHED, block = NodeTask(this, null, 7))
    }

    override fun onDetach() {
        val current = magnifier
        if (current != null) {
            (current as ViewMagnifier).dismiss()
        }
        // Only the magnifier is cleared; the cached view, density and channel stay.
        magnifier = null
    }

    fun sourceCenterInRoot(): Long {
        var state = sourceCenterState
        if (state == null) {
            // The derived state is created on first use and reused, and later reads return its
            // current value.
            state = DerivedStates.of(NodeAction(this, 2))
            sourceCenterState = state
        }
        return (state.value as PackedOffset).packed
    }

    fun recreateMagnifier() {
        val current = magnifier
        if (current != null) {
            (current as ViewMagnifier).dismiss()
        }
        // View and density are looked up only when nothing is cached, then stored for later calls.
        val targetView = view ?: NodeViews.requireView(this)
        view = targetView
        val targetDensity = density ?: NodeTree.requireLayoutNode(this).density
        density = targetDensity
        magnifier = magnifierFactory.create(
            targetView,
            useDefaults,
            size,
            cornerRadius,
            elevation,
            clipping,
            targetDensity,
            zoom
        )
        // Reports the new magnifier's size if it differs from the last recorded one.
        updateSizeIfNeeded()
    }

    fun updateMagnifier() {
        var currentDensity = density
        if (currentDensity == null) {
            currentDensity = NodeTree.requireLayoutNode(this).density
            density = currentDensity
        }
        val center = (sourceCenter.invoke(currentDensity) as PackedOffset).packed
        // both positions must be specified (not NaN) before the magnifier is placed
        if ((center and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (sourceCenterInRoot() and 0x7fffffff7fffffffL) != 9205357640488583168L
        ) {
            // Root center minus the negated center, i.e. their sum: root (100, 50) and center (10,
            // 5) give (110, 55).
            sourceCenterInView = PackedOffset.subtract(sourceCenterInRoot(), PackedOffset.subtract(0L, center))
            // The magnifier is created lazily, on the first update where both positions are set.
            if (magnifier == null) {
                recreateMagnifier()
            }
            magnifier?.update(sourceCenterInView, 9205357640488583168L, zoom)
            updateSizeIfNeeded()
            return
        }
        // When either position is unset, the stored position is reset and the magnifier is
        // dismissed but kept, so a later update reuses it.
        sourceCenterInView = 9205357640488583168L
        val current = magnifier
        if (current != null) {
            (current as ViewMagnifier).dismiss()
        }
    }

    fun updateSizeIfNeeded() {
        val current = magnifier ?: return
        val currentDensity = density ?: return
        val platformMagnifier = current as ViewMagnifier
        val newSize = platformMagnifier.currentSize()
        val previous = previousSize
        // Fires on the first check and on every size change; previousSize is updated even when
        // there is no listener.
        if (previous == null || newSize != previous.packed) {
            val listener = onSizeChanged
            if (listener != null) {
                val dpSize = currentDensity.toDpSize(SizeUtils.toSize(platformMagnifier.currentSize()))
                listener.invoke(PackedDpSize(dpSize))
            }
            previousSize = PackedSize(platformMagnifier.currentSize())
        }
    }

    override fun onPositioned(coordinates: Coordinates) {
        anchorPosition.value = coordinates
    }

    override fun onObservedReadsChanged() {
        ReadObservation.observe(this, NodeAction(this, 0))
    }

    override fun draw(contentScope: DrawContentScope) {
        contentScope.drawContent()
        // With the default rendezvous channel, trySend only delivers if a receiver is waiting;
        // otherwise the signal is dropped and draw is not blocked.
        drawSignals?.trySend(Unit)
    }
}
