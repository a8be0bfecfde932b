// Stand-ins for hosts merged UI lambdas act on: an events holder (send takes an analytics event), a flow's host, a popup
// layout (its position provider and re-positioning), a view-backed input host, a hosted item, and a layout owner whose
// measure pass (and lookahead pass, when there is one) can be marked to run again.
package unnamed

import android.view.View

interface EventHolder {
    val events: Events

    fun interface Events {
        fun send(event: Any?)
    }
}

interface FlowHost

interface LayoutHost {
    fun setPositionProvider(provider: Any?)

    fun updatePosition()
}

interface InputHost {
    val view: View
}

interface HostedItem

class LayoutOwner {
    @JvmField
    val state = State()

    class State {
        @JvmField
        val measurePass = Pass()

        @JvmField
        var lookaheadPass: Pass? = null
    }

    class Pass {
        @JvmField
        var dirty: Boolean = false

        @JvmField
        var pending: Boolean = false
    }
}

/** Handles an intent the wallet SDK receives (deep links and requests). */
interface IntentProcessor {
    /** Handles [intent]; [onResult] hears what came of it. */
    suspend fun process(intent: android.content.Intent, onResult: (Any?) -> Unit)
}

/** Told of the outcome of handling an intent. */
interface IntentListener {
    fun onResult(result: Any?)
}
