package unnamed

/** A navigation request from a screen, handled by NavEventDispatcher.dispatchNavigation. */
sealed interface NavEvent

/** Opens the cities of a country (ScreenRoute): its id, title and subtitle. */
class ScreenNav(@JvmField val first: String, @JvmField val second: String, @JvmField val third: String?) : NavEvent

/** Opens the servers of a city (DialogRoute): city id, country id, label, title and subtitle. */
class DialogNav(
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val third: String,
    @JvmField val fourth: String,
    @JvmField val fifth: String?,
) : NavEvent

/** Opens the Plus offer for the reason given. */
class PlusNav(@JvmField val action: NavAction) : NavEvent

/** A place picked as the exit. */
class PickNav(@JvmField val exit: LastExit) : NavEvent

/** Why the Plus offer opens; its name is the PlusRoute's trigger. */
enum class NavAction { LOCKED_LOCATION, MULTI_HOP, PROTOCOLS }

/**
 * Exit picks made outside the add-hop sheet: each goes into [channel] with the time read from
 * [clock] and is taken up by the graph's selection.
 */
class PickChannel(@JvmField val channel: Any, @JvmField val clock: Any) {
    /** Sends the pick with the clock's time; a pick the channel cannot take now is dropped. */
    fun publish(exit: LastExit) {
        @Suppress("UNCHECKED_CAST")
        val time = ((clock as () -> Any?).invoke() as Number).toLong()
        @Suppress("UNCHECKED_CAST")
        (channel as kotlinx.coroutines.channels.SendChannel<TimestampedRef>).trySend(TimestampedRef(exit, time))
    }
}
