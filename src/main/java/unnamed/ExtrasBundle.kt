package unnamed

/**
 * A view model's creation extras (lifecycle's CreationExtras): what its factory is given, by key.
 * A destination's back stack entry gives the route it was opened with under [ROUTE].
 */
open class ExtrasBundle(@JvmField val values: Map<Any, Any?> = emptyMap()) : CreationExtras {
    operator fun get(key: Any): Any? = values[key]

    /** The destination's route; a view model made for a route with arguments reads them here. */
    fun route(): Any? = values[ROUTE]

    companion object {
        @JvmField
        val ROUTE = Any()
    }
}
