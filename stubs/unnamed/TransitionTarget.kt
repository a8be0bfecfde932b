// Stand-in for the result of a state machine's transition block: the state to go to.
package unnamed

class TransitionTarget(@JvmField val state: Any)
