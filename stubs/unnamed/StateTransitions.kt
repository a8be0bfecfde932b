// Stand-ins for a state machine's transition result: from which state on which event; a valid one also names the state
// it goes to, an invalid one (no transition for the event) stays.
package unnamed

abstract class Transition(@JvmField val fromState: Any?, @JvmField val event: Any?)

class ValidTransition(fromState: Any?, event: Any?, @JvmField val toState: Any?) : Transition(fromState, event)

class InvalidTransition(fromState: Any?, event: Any?) : Transition(fromState, event)
