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
