// Stand-ins for the small callback holders a merged runner of UI library lambdas (LambdaRunner) reads: a slot for a
// callback, something dismissible, a launched action, a collected target, a key event router, an annotation scope over a
// text, event and action nodes, a handle positioner, a lookup's result, and what a composition applies an update with.
package unnamed

import android.view.KeyEvent

/** Holds the callback set on it. */
class CallbackSlot {
    @JvmField
    var callback: () -> Unit = {}
}

/** Something shown that can be dismissed. */
fun interface Dismissible {
    fun dismiss()
}

/** Work a scope launches. */
fun interface LaunchAction {
    suspend fun run()
}

/** Something that collects a flow until cancelled. */
fun interface CollectTarget {
    suspend fun collect()
}

/** Hands a key event to its handler; true when it was consumed. */
fun interface KeyEventRouter {
    fun route(event: KeyEvent): Boolean

    companion object {
        @JvmStatic
        fun dispatch(router: KeyEventRouter, event: KeyEvent): Boolean = router.route(event)
    }
}

/** The scope a text's annotation transforms run in: the text as transformed so far. */
class ApplyAnnotation(@JvmField var current: StyledText?)

/** A node told of the events it takes. */
class EventNode(@JvmField val onEvent: (NodeEvent) -> Any?)

/** A node told of the actions it takes. */
class ActionNode(@JvmField val onAction: (ActionEvent) -> Any?)

/** An action a node is told of. */
interface ActionEvent

/** Where a selection handle sits, in a layout's placement. */
fun interface HandlePositioner {
    fun positionIn(placement: LayoutPlacement): Long
}

/** The placement a position is taken in. */
interface LayoutPlacement

/** A position in whole pixels (x high, y low). */
data class IntPosition(@JvmField val packed: Long)

/** A lookup's found resources and the name of the factory that made them. */
data class LookupResult(@JvmField val resources: Any?, @JvmField val factoryName: String?)

/** The value a local is read from. */
interface LocalConsumer

/** A composition's new content with its locals and parameter. */
class ContentReference(@JvmField val content: Any?, @JvmField val locals: Any?, @JvmField val parameter: Any?)

/** Composes content again with new locals and a parameter. */
fun interface CompositionEngine {
    fun applyUpdate(content: Any?, locals: Any?, parameter: Any?, invalidate: Boolean)
}

/** A request the VPN service handles. */
interface HandlerRequest

/** Offset.round(): a packed float offset (x high, y low) rounded to whole pixels, packed the same way. */
fun roundOffset(offset: Long): Long {
    val x = Math.round(Float.fromBits((offset shr 32).toInt()))
    val y = Math.round(Float.fromBits(offset.toInt()))
    return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
