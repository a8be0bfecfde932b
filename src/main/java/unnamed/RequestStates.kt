package unnamed

/**
 * What the connection screen shows of the connection: idle, connecting (LoadingState), connected
 * (ConnectionStatus) or failed (RefreshingState).
 */
interface RequestState

/**
 * A connection under way to [target]: the try, its phase, whether it is the first connect (rather
 * than a reconnect or a wait for the network, which [stage] tells).
 */
class LoadingState(
    @JvmField val target: LastExit,
    @JvmField val attempt: Int,
    @JvmField val phase: ConnectionPhase,
    @JvmField val isConnecting: Boolean,
    @JvmField val stage: ConnectingStage,
) : RequestState

/** A connection to [target] that failed with [error]; [holding] tells whether traffic stays blocked. */
class RefreshingState(
    @JvmField val target: LastExit,
    @JvmField val error: FailureKind,
    @JvmField val holding: Boolean,
) : RequestState {
    /** The place to try again (the target, under the names its readers give it). */
    val lastExit: LastExit get() = target
    val value: LastExit get() = target
}
