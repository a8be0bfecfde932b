package unnamed

/* How a tunnel activation ends (TunnelActivator, ActivationFailure) and what an engine start gave. */

/** What an engine start gave: whether it runs, and its traffic so far. */
class EngineOutcome(@JvmField val isRunning: Boolean, @JvmField val transfer: TransferCounts?)

class TransferCounts(@JvmField val received: Long, @JvmField val sent: Long)

/** How an activation ended: up (ActivationResult) or failed (ActivationFailure). */
interface ActivationOutcome

class ActivationResult(@JvmField val engineResult: EngineOutcome) : ActivationOutcome

/** Where an engine call was when it failed. */
enum class EngineCall(@JvmField val message: String) {
    START("the engine did not start"),
    STATUS("the engine's status cannot be read"),
}

/** An engine while it is brought up: stopped, up (traffic moved) or still waiting. */
enum class EngineState { DEAD, COMPLETED, PENDING }
