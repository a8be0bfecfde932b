/*
 * Runs one of four suspend jobs in a scope, chosen by the type byte. The jobs wait on a state flow
 * then hide and call back, collect value updates, animate, or emit a duration event. Fields are
 * untyped and cast back inside invoke, so the arguments must match the branch their type selects.
 * The first and third constructors fix types 3 and 2, and the general one takes any type.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

class StateCollectorJob : suspend (CoroutineScope) -> Unit {

    val type: Byte
    val source: Any?
    val flag: Boolean
    val handler: Any?
    val state: Any?

    constructor(source: SystemModeState, flag: Boolean, handler: FlowSource?) {
        this.type = 3
        this.source = source
        this.flag = flag
        this.handler = handler
        this.state = null
    }

    constructor(flag: Boolean, source: Any?, handler: Any?, state: Any?, completion: Any?, type: Byte) {
        this.type = type
        this.flag = flag
        this.source = source
        this.handler = handler
        this.state = state
    }

    constructor(source: ValueAnimation, flag: Boolean, state: MotionSpec, handler: () -> Any?) {
        this.type = 2
        this.source = source
        this.flag = flag
        this.state = state
        this.handler = handler
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (type.toInt()) {
            0 -> {
                val visible = state as SystemModeState
                // Returns without waiting unless flag is set and the visibility state currently
                // holds true.
                if (!flag || !(visible.value as Boolean)) {
                    return
                }
                val flow = (source as ResolutionContext).stateHolder.stateFlow.asStateFlow()
                // FlowPredicate is a suspend lambda object used as the predicate
                flow.first(FlowPredicate(2, null, 10) as suspend (Any?) -> Boolean)
                // Visibility is cleared only after the first matching state arrives, and then the
                // callback runs.
                visible.value = false
                (handler as () -> Any?).invoke()
            }
            1 -> {
                val values = (source as ValueStream).values
                // With flag set, the current value is skipped and only later ones reach the
                // action. collectLatest cancels a running action when a newer value arrives.
                val flow = if (flag) values.drop(1) else values
                // ActionCoroutine is a suspend lambda object used as the collector
                flow.collectLatest(
                    ActionCoroutine(handler as MutableStateFlow<Any?>, state as CompletableDeferred<Any?>, null, 7) as suspend (Any?) -> Unit
                )
            }
            2 -> {
                // flag picks the end value: true animates to 1 and false to 0. The handler runs
                // only after the animation call returns.
                val target = if (flag) 1.0F else 0.0F
                (source as ValueAnimation).animateTo(target, state as MotionSpec)
                (handler as () -> Any?).invoke()
            }
            else -> {
                val holder = source as SystemModeState
                // A null duration ends the job with nothing emitted and the holder unchanged.
                val value = holder.value as DurationValue? ?: return
                val emitter = handler as FlowSource?
                val event: DurationEvent = if (flag) DurationOn(value) else DurationOff(value)
                if (emitter != null) {
                    emitter.emit(event)
                }
                // The holder is cleared after emitting, even when no emitter was given, so each
                // duration is consumed once.
                holder.value = null
            }
        }
    }
}
