package io.fenvetra.dvpnsdk.tunnel.internal.service

import unnamed.ConnectPhase
import unnamed.ConnectionError
import unnamed.ConnectionTarget
import unnamed.HopInfo
import unnamed.ProbeResult
import java.time.Instant

/**
 * The VPN service's connection state, as VpnConnectionManager publishes it. Kept in this package:
 * the app side uses some of these names for its own states.
 */
sealed interface ConnectionState

object Disconnected : ConnectionState

data class Connecting(val selection: ConnectionTarget, val attempt: Int, val phase: ConnectPhase) : ConnectionState

/**
 * Traffic flows through the entry (and the exit, when there is one). probing is set while the
 * tunnel is being probed, exitChanging while an exit is added, switched or removed.
 */
data class Connected(
    val selection: ConnectionTarget,
    val exit: HopInfo?,
    val since: Instant,
    val probe: ProbeResult?,
    val probing: Boolean,
    val exitChanging: Boolean,
) : ConnectionState

data class Recovering(val selection: ConnectionTarget, val attempt: Int, val since: Instant) : ConnectionState

object Offline : ConnectionState

/** Every try failed; with holdsTunnel the tunnel keeps blocking traffic. */
data class Failed(val reason: ConnectionError, val holdsTunnel: Boolean) : ConnectionState
