package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred

internal class StopGate(val enabled: Boolean) {
    private val stateRef = AtomicReference(State(GatePhase.NONE, null))
    private val done = CompletableDeferred<Unit>()

    fun currentPhase(): SessionStep? = when (stateRef.get().phase) {
        GatePhase.NONE -> null
        GatePhase.SENT -> SessionStep.SENT
        GatePhase.ANSWER -> SessionStep.ANSWER
        // STOPPED reports no step, the same as NONE.
        GatePhase.STOPPED -> null
    }

    /** Moves the gate from NONE to STOPPED and runs its stop callback; false once a step was sent or answered. */
    fun stop(): Boolean {
        // Repeats when another thread changed the state between the read and the compare-and-set.
        while (true) {
            val s = stateRef.get()
            when (s.phase) {
                GatePhase.STOPPED -> return true

                GatePhase.SENT, GatePhase.ANSWER -> return false

                GatePhase.NONE ->
                    if (stateRef.compareAndSet(s, State(GatePhase.STOPPED, null))) {
                        try {
                            s.onStop?.invoke()
                        } finally {
                            done.complete(Unit)
                        }
                        return true
                    }
            }
        }
    }

}
