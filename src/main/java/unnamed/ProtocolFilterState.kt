package unnamed

/** The TV's protocol filter as its screen draws it: every type, the chosen ones, "show all" and the two actions. */
class ProtocolFilterState {
    @JvmField var types: Set<*> = emptySet<Any?>()
    @JvmField var protocols: Set<*> = emptySet<Any?>()
    @JvmField var showAll: Boolean = false
    @JvmField var onToggle: ((Any?) -> Any?)? = null
    @JvmField var onShowAll: (() -> Any?)? = null
}
