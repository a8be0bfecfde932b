package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred

class StopGate(val enabled: Boolean) {
    val state = AtomicReference(State(GatePhase.NONE, null))
    val done = CompletableDeferred<Unit>()

    fun started(): SessionStep? = when (state.get().phase) {
        GatePhase.NONE -> null
        GatePhase.SENT -> SessionStep.SENT
        GatePhase.ANSWER -> SessionStep.ANSWER
        // STOPPED reports no step, the same as NONE.
        GatePhase.STOPPED -> null
    }

    /** Moves the gate from NONE to STOPPED and runs its stop callback; false once a step was sent or answered. */
    fun tryStop(): Boolean {
        // Repeats when another thread changed the state between the read and the compare-and-set.
        while (true) {
            val s = state.get()
            when (s.phase) {
                GatePhase.STOPPED -> return true

                GatePhase.SENT, GatePhase.ANSWER -> return false

                GatePhase.NONE ->
                    if (state.compareAndSet(s, State(GatePhase.STOPPED, null))) {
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

    /** Moves the gate on to [step] unless it was stopped; false when it was. */
    fun advance(step: SessionStep): Boolean {
        val phase = if (step == SessionStep.SENT) GatePhase.SENT else GatePhase.ANSWER
        while (true) {
            val s = state.get()
            if (s.phase == GatePhase.STOPPED) return false
            if (s.phase == GatePhase.ANSWER || state.compareAndSet(s, State(phase, null))) return true
        }
    }

    class State(val phase: GatePhase, val onStop: (() -> Unit)?)
}

/** How far a call got: not started, request sent, answer coming, or stopped before it started. */
enum class GatePhase {
    NONE,
    SENT,
    ANSWER,
    STOPPED,
}

/** The steps of a started call. */
enum class SessionStep {
    SENT,
    ANSWER,
}
