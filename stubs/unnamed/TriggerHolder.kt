// Stand-in for a holder of a trigger that is fired on demand.
package unnamed

class TriggerHolder(@JvmField val trigger: Trigger) {
    /** The value the trigger toggles (a switch's checked state), for a holder made with one. */
    lateinit var state: State
        private set

    constructor(trigger: Trigger, state: State) : this(trigger) {
        this.state = state
    }

    fun interface Trigger {
        fun fire()
    }
}
