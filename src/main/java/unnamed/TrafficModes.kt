package unnamed

/** Where the tunnel's traffic goes: through the engines, nowhere (held), or nothing runs. */
sealed interface TrafficMode {
    companion object {
        /** Traffic is held: nothing passes until the tunnel is back. */
        @JvmField
        val HOLD: TrafficMode = NoTrafficMode
    }
}

object EngineTrafficMode : TrafficMode

object NoTrafficMode : TrafficMode

object IdleTrafficMode : TrafficMode

/** A tunnel's status with its traffic mode: running, or failed (still holding or releasing). */
sealed interface TunnelStatus

class ActiveStatus(@JvmField val mode: TrafficMode) : TunnelStatus

class FailedStatus(@JvmField val mode: TrafficMode) : TunnelStatus
