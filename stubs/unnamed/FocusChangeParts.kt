// Stand-ins under obfuscated names for what DelegatingFunctionReference's selectors call: a pinned item's handle (ph3),
// the lambdas a focusable node runs on focus (q7 takes a pin, qg brings the node into view: the stand-in renderer does
// not scroll, so there is nothing to move), the semantics invalidation (ky5), kotlinx serialization's element marker
// (u23, b = the last element was an absent nullable one), and two library callables known only by their shape (zd4, j37).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** A pinned item's handle: a() pins it, b() releases it. */
interface ph3 {
    fun a()

    fun b()
}

/** Takes a pin from the node's pinnable item into [holder]. */
class q7(private val holder: Ref.ObjectRef<Any?>, private val node: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        holder.element = (node as FocusableNode).pinnable
    }
}

/** Brings the focused node into view. */
class qg(private val node: Any?, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (node as FocusableNode).invalidateFocus()
    }
}

object ky5 {
    /** The node's semantics changed: its layout node is marked for a new pass. */
    @JvmStatic
    fun v(node: Any) {
        (node as? ModifierNode)?.takeIf { it.attached }?.let { NodeLookup.requireTreeNode(it).invalidate() }
    }
}

class u23 {
    @JvmField
    var b: Boolean = false
}

interface o03

interface zd4 {
    fun b(value: o03, completion: Continuation<Any?>): Any?
}

interface s25

interface l07

interface j37 {
    fun t(first: s25, second: l07): Any?
}
