package io.fenvetra.dvpnsdk.tunnel.internal.service

import unnamed.ConnectPhase
import unnamed.ConnectionError
import unnamed.ConnectionTarget
import unnamed.HopInfo
import unnamed.IpLookupResult
import unnamed.ProbeResult
import java.time.Instant

/**
 * The VPN service's connection state: VpnConnectionManager publishes it, the service's
 * notification and tile show it, ConnectionStateCodec carries it to the app, and the app's
 * TunnelConnection reads it back. Kept in this package: the app side uses some of these names for
 * its own states.
 */
sealed interface ConnectionState

object Disconnected : ConnectionState

data class Connecting(
    @JvmField val selection: ConnectionTarget,
    @JvmField val attempt: Int,
    @JvmField val phase: ConnectPhase,
) : ConnectionState

/**
 * Traffic flows through the entry (and the exit, when there is one). probing is set while the
 * tunnel is being probed (the app shows its address as being checked), exitChanging while an exit
 * is added, switched or removed.
 */
data class Connected(
    @JvmField val entry: HopInfo,
    @JvmField val exit: HopInfo?,
    @JvmField val since: Instant,
    @JvmField val probe: ProbeResult?,
    @JvmField val probing: Boolean,
    @JvmField val exitChanging: Boolean,
) : ConnectionState {
    /** The address the last probe saw, when it named one. */
    val publicIp: IpLookupResult? get() = probe?.publicIp
}

/** A lost connection being brought back; since is when it was first up (unknown once decoded without it). */
data class Recovering(
    @JvmField val selection: ConnectionTarget,
    @JvmField val attempt: Int,
    @JvmField val since: Instant?,
) : ConnectionState

object Offline : ConnectionState

/** Every try failed; with holdsTunnel the tunnel keeps blocking traffic. */
data class Failed(@JvmField val reason: ConnectionError, @JvmField val holdsTunnel: Boolean) : ConnectionState

/** The state as the notification shows it: the same state. */
fun ConnectionState.forNotification(): ConnectionState = this
