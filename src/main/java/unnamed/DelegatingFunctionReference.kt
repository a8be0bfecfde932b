/*
 * Sends one two-argument call to one of five behaviours picked by the selector byte, casting the
 * bound receiver and both arguments to the types that branch expects. Selectors 0 and 1 forward a
 * suspend call with the caller's continuation, 2 reacts to a focus change on a focusable node, 3
 * tests a serial descriptor element, and any other value calls t on a j37 receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class DelegatingFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val selector: Byte
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // A receiver or argument of the wrong type for the chosen branch fails with a
        // ClassCastException.
        when (selector.toInt()) {
            0 -> {
                // The graph's plusOnlyCountry, called with the caller's continuation.
                val lookup: suspend (String) -> Boolean? = (receiver as CountryGraphRepository)::plusOnlyCountry
                // A suspend function type takes a continuation as an extra last parameter, so this
                // cast lets the call pass it through; the result may be the suspension marker
                // rather than a Boolean.
                @Suppress("UNCHECKED_CAST")
                return (lookup as (String, Continuation<Any?>) -> Any?).invoke(first as String, second as Continuation<Any?>)
            }
            1 -> {
                return (receiver as zd4).b(first as o03, second as Continuation<Any?>)
            }
            2 -> {
                val previous = first as FocusStateValue
                val current = second as FocusStateValue
                val node = receiver as FocusableNode
                // Nothing runs while p0 is false, and nothing runs unless isFocused differs
                // between the previous and current state, so a repeated state is ignored.
                if (node.p0) {
                    val focused = current.isFocused()
                    if (focused != previous.isFocused()) {
                        node.t0?.invoke(focused)
                        if (focused) {
                            @Suppress("UNCHECKED_CAST")
                            node.I0().launch(
                                start = CoroutineStart.UNDISPATCHED,
                                block = qg(node, null, 17.toByte()) as suspend CoroutineScope.() -> Unit
                            )
                            val holder = Ref.ObjectRef<Any?>()
                            // f41.C fills holder through the q7 callback; the ph3 it leaves gets
                            // a() and is kept in v0, so losing focus can call b() on the same
                            // object.
                            f41.C(node, q7(holder, node, 28.toByte()))
                            val pinned = holder.element as ph3?
                            pinned?.a()
                            node.v0 = pinned
                            val w0 = node.w0
                            if (w0 != null && w0.b1().p0) {
                                node.Y0()
                            }
                        } else {
                            node.v0?.b()
                            node.v0 = null
                            node.Y0()
                        }
                        ky5.v(node)
                        val s0 = node.s0
                        if (s0 != null) {
                            val u0 = node.u0
                            if (focused) {
                                // u0 holds the last FocusGained sent to s0: a new gain first
                                // closes an outstanding one with FocusLost, and a loss sends
                                // FocusLost only when a gain is outstanding, so the events stay
                                // paired.
                                if (u0 != null) {
                                    node.X0(s0, FocusLost(u0))
                                    node.u0 = null
                                }
                                val focus = FocusGained()
                                node.X0(s0, focus)
                                node.u0 = focus
                            } else if (u0 != null) {
                                node.X0(s0, FocusLost(u0))
                                node.u0 = null
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val layout = first as kotlinx.serialization.descriptors.SerialDescriptor
                val index = (second as Number).toInt()
                val target = receiver as u23
                // True only when the element at index is not optional and its descriptor is
                // nullable; the result is also stored in target.b.
                val result = !layout.isElementOptional(index) && layout.getElementDescriptor(index).isNullable
                target.b = result
                return result
            }
            else -> {
                return (receiver as j37).t(first as s25, second as l07)
            }
        }
    }
}
