package unnamed

import kotlinx.serialization.Serializable

/*
 * The engines' JSON answers, as the engine tasks (NativeEngineTask, WireGuardTask, EventPoller,
 * BoundCallback's xrayStart) decode them.
 */

/** wgStart's answer: the hop's handle and its interface MTU. */
@Serializable
class WireGuardStartResponse(@JvmField val first: Int, @JvmField val second: Int)

/** wgUseNetstack's answer: the socks port of the hop's netstack. */
@Serializable
class NetstackResponse(@JvmField val result: Int)

/** hysteriaStart's answer; socksPort may be missing, and a missing enabled counts as false. */
@Serializable
class HysteriaStartResponse(
    @JvmField val id: Int,
    @JvmField val socksPort: Int? = null,
    @JvmField val enabled: Boolean? = null,
)

/** A started Hysteria 2 hop: its handle, socks port and whether UDP is relayed. */
class HysteriaSession(@JvmField val id: Int, @JvmField val socksPort: Int, @JvmField val udp: Boolean)

/** hopProbe's answer: the probe's id, new for each probe that got through. */
@Serializable
class HopProbeResponse(@JvmField val result: String)

/** xrayStart's answer. */
@Serializable
class XrayStartResult(@JvmField val message: String)

/** One event that pollEvent hands out. */
@Serializable
class EngineEvent(@JvmField val code: Int, @JvmField val message: String, @JvmField val details: String? = null)

/** An engine event as EventPoller passes it on. */
class PolledEvent(@JvmField val message: String, @JvmField val code: Int, @JvmField val details: String?)

/** A config's key, as WireGuardTask hands it back. */
class ConfigHandle(@JvmField val key: String)
