// Stand-in for a holder of a trigger that is fired on demand.
package unnamed

class TriggerHolder(@JvmField val trigger: Trigger) {
    fun interface Trigger {
        fun fire()
    }
}
