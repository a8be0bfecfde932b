// Stand-in for the UI library's ripple node as its interaction collector reaches it: presses wait until the node is
// ready (it has a size), then each press starts a ripple and its release or cancel ends it; other interactions go to its
// state layer. The stand-in draws nothing, so a ripple is only kept in the list of those running.
package unnamed

open class IndicationNode : ModifierNode() {
    @JvmField
    var isReady: Boolean = false

    @JvmField
    val pendingPresses = ArrayList<PressEvent>()

    @JvmField
    var stateLayer: InteractionState? = null

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var alphaProvider: Any? = null

    /** The presses whose ripples are running. */
    @JvmField
    val ripples = ArrayList<PressStarted>()

    fun handlePress(event: PressEvent) {
        when (event) {
            is PressStarted -> ripples.add(event)
            is PressReleased -> ripples.remove(event.origin)
            is PressCancelled -> ripples.remove(event.origin)
        }
    }
}

/** Listens to a node's interactions: flags has a bit for each kind active (1 focus, 2 hover, 4 press). */
class InteractionListener {
    @JvmField
    val flags = Flags()

    class Flags {
        var value: Int = 0
            private set

        fun setFlags(bits: Int) {
            value = bits
        }
    }
}

/** Draw invalidation: the stand-in draws nothing, so there is nothing to redraw. */
object DrawUtils {
    @JvmStatic
    fun refresh(node: ModifierNode) {
    }
}
