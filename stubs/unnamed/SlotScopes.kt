// Stand-in for the UI library's subcompose layout pieces as a slot's measure reads them (BoundCallback kind 13):
// the constraints a slot is measured with (a key), the slot node's state holding one measure scope per constraints
// value, that map, and the measure scope (dirty until its content has run with it).
package unnamed

data class SlotConstraints(@JvmField val value: Long)

class SlotState {
    @JvmField
    var scopes: ScopeMap? = null
}

class ScopeMap : HashMap<Any?, Any?>()

class SlotScope(@JvmField val state: SlotState) {
    @JvmField
    var dirty = true
}
