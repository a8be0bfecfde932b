package unnamed

// What a saved settings change does to the running connection (SharedComponent.storeSettings
// decides by the reconnect policy).

/** Ask the person first. */
class AskToReconnect(@JvmField val params: ConnectionParams)

/** Reconnect at once. */
class ReconnectNow(@JvmField val params: ConnectionParams)

/** Nothing now; the next connection uses the change. */
enum class ApplyOnNextConnection {
    INSTANCE,
}

/** The connection a decision is about, as the reconnect question keeps it: the place it goes to. */
typealias ConnectionParams = LastExit

/** Rules of the reconnect decision. */
object SettingRules {
    /**
     * The protocols whose connection is made again after a protocol change even while they stay
     * allowed: none in this build (the tree names no such protocol).
     */
    @JvmField
    val fixedEndpoints: Set<ConnectionProtocol> = emptySet()
}
