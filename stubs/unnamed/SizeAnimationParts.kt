// Stand-ins for the layout-node pieces a size-animated node (a switch thumb) uses: the measure scope, the layout modifier
// node, the measure result, its placement, the thumb's size tokens, and the node's task.
package unnamed

/** The measure scope of a layout modifier node: dp and px conversion and the layout it reports. */
interface MH {
    fun toPx(dp: Float): Float

    fun toDp(px: Float): Float

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): MeasureResult
}

/** A node that measures its child (LayoutModifierNode). */
interface MeasuringNode {
    val isMeasurementApplicable: Boolean

    fun MH.intMeasure(measurable: KSplashActivity, availableWidth: Long): MeasureResult
}

/** A layout's result (mv3). */
typealias MeasureResult = mv3

/** Places the thumb at its offset (the running offset animation's value while there is one). */
class PlaceAtOffset(val placed: MeasuredChild, val node: SizeAnimationModifier, val offset: Float) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val x = (node.offsetAnimatable?.getValue() as Float?) ?: offset
        Placer.placeDefault(scope as Placer, placed, x.toInt(), 0, 0f, 8)
        return Unit
    }
}

/** The switch thumb's sizes in dp (pressed width and the inset of a pressed thumb). */
object SizeTokens {
    @JvmField val centeredSize = 28f
    @JvmField val edgeInset = 2f
}

/** The switch's track and thumb sizes in dp. */
object SizeDimens {
    @JvmField val containerWidth = 52f
    @JvmField val containerHeight = 32f
    @JvmField val largeSize = 24f
    @JvmField val smallSize = 16f
    @JvmField val edgePadding = 4f
}

/** A focus node's state (FocusState). */
enum class NodeState { Active, ActiveParent, Captured, Inactive }

/** A node's task, launched when it attaches (kind 7): a switch thumb follows its presses; a magnifier redraws after each draw. */
class NodeTask(private val node: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(node: Any?, kind: Int) : this(node, null, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            7 -> when (node) {
                is SizeAnimationModifier -> node.eventSource?.interactions?.collect(SwitchFlowCollector(Request3(), node, 15))
                is ViewPositionNode -> {
                    val signals = node.drawSignals ?: return
                    while (true) {
                        signals.receive()
                        node.magnifier?.updateContent()
                    }
                }
                else -> throw IllegalStateException("NodeTask kind 7 takes no ${node?.javaClass}")
            }
            else -> throw IllegalStateException("NodeTask kind $kind is not written")
        }
    }
}
