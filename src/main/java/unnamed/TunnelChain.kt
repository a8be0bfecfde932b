package unnamed

import android.os.ParcelFileDescriptor
import io.fenvetra.dvpnsdk.engines.EngineException
import io.fenvetra.dvpnsdk.engines.HevTunnel
import io.fenvetra.dvpnsdk.engines.NativeEngines
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.util.concurrent.Executors

/*
 * The model of the tunnel chain that HopChain keeps: its hops, how the TUN is bound to
 * them, and the bridge through which it drives the native engines.
 */

/** The engines' host as BoundCallback's Xray start names it. */
typealias EngineHost = EngineBridge

/** Keeps the secrets that log lines and error details must not show (HopChain's redactor). */
typealias Redactor = OutcomeHolder

/** A socks endpoint's secrets: its user and password. */
fun SocksEndpoint.secret(): List<String> = listOf(user, password)

typealias AwgParam = AmneziaParameter
typealias AwgParams = AmneziaParameters

/** An address in dotted decimal, as a number, or null. */
typealias Ipv4Literals = Ipv4Addresses

enum class EngineKind { WIREGUARD, HYSTERIA, XRAY }

/** The engine call that failed, with what it means for the tunnel. */
enum class EngineStage(@JvmField val message: String) {
    START("the engine could not start the hop"),
    ATTACH("the engine could not take the VPN interface"),
    STATUS("the hop did not answer through the tunnel"),
    RESOLVER("the engine could not use the resolver"),
}

/** A part the chain runs besides the hops. */
enum class Component(@JvmField val label: String) {
    HEV("the socks tunnel"),
    XRAY("Xray"),
    HYSTERIA("Hysteria 2"),
}

/** A running hop of the chain. */
sealed class Hop {
    abstract fun engineKind(): EngineKind

    /** The engine handle that other hops dial through. */
    abstract fun engineHandle(): Int

    /** The node's IPv4 address. */
    abstract fun address(): String
}

/** A WireGuard or AmneziaWG hop: attached to the TUN, or headless with a socks dialer. */
class WireGuardHop(
    @JvmField val handle: Int,
    @JvmField val ip: String,
    @JvmField val node: WireGuardConfig,
    @JvmField val mtu: Int,
    @JvmField var attached: Boolean,
    @JvmField var socks: SocksEndpoint?,
) : Hop() {
    override fun engineKind() = EngineKind.WIREGUARD

    override fun engineHandle() = handle

    override fun address() = ip
}

class HysteriaHop(
    @JvmField val handle: Int,
    @JvmField val ip: String,
    @JvmField val node: Hysteria2Config,
    @JvmField val socks: SocksEndpoint,
    /** Whether the hop carries UDP. */
    @JvmField val udp: Boolean,
) : Hop() {
    override fun engineKind() = EngineKind.HYSTERIA

    override fun engineHandle() = handle

    override fun address() = ip
}

/** An Xray hop: one outbound of the session's Xray instance. */
class XrayHop(
    @JvmField val instance: XrayInstance,
    @JvmField val host: String,
    @JvmField val node: ProxyConfig,
    @JvmField val config: XrayConfig,
) : Hop() {
    override fun engineKind() = EngineKind.XRAY

    override fun engineHandle() = instance.handle

    override fun address() = host
}

/** The session's Xray instance: its handle (0 before a start), its socks inbound, and its document. */
class XrayInstance(@JvmField var handle: Int, @JvmField var socks: SocksEndpoint, @JvmField var label: String) {
    /** The hop that dials the node directly (an Xray entry). */
    @JvmField
    var direct: XrayHop? = null

    /** The hop that dials through the entry (an Xray exit). */
    @JvmField
    var chained: XrayHop? = null

    /** The socks endpoint of a non-Xray entry that the chained hop dials through. */
    @JvmField
    var upstream: SocksEndpoint? = null
}

/** What the TUN is bound to: a WireGuard hop's device, or a socks endpoint through hev. */
sealed interface TunBinding

class DeviceBinding(@JvmField val hop: WireGuardHop) : TunBinding

class SocksBinding(@JvmField val socks: SocksEndpoint) : TunBinding

/** The VPN interface. */
class TunDevice(@JvmField val descriptor: ParcelFileDescriptor) {
    fun close() = descriptor.close()
}

/** Opens the VPN interface (VpnService.Builder.establish). */
interface VpnEstablisher {
    fun establish(request: TunRequest): TunDevice?
}

/**
 * The interface as its rules give it (IpAddressRanges.buildRule): its own address, the routes into
 * it, the ranges that bypass it, the allowed addresses, its MTU, and the apps included or excluded.
 */
data class TunSpec(
    @JvmField val address: IpAddress,
    @JvmField val routes: List<IpNetwork>,
    @JvmField val bypassRanges: List<IpNetwork>,
    @JvmField val allowList: List<String>,
    @JvmField val mtu: Int,
    @JvmField val included: List<String>?,
    @JvmField val excluded: List<String>?,
)

/** A configured interface builder, ready to establish. */
class TunRequest(@JvmField val builder: android.net.VpnService.Builder)

/** The resolvers the tunnel gives its apps; strict sends every query through the tunnel. */
data class DnsConfig(@JvmField val servers: List<String>, @JvmField val strict: Boolean)

/** Writes log lines of the chain. */
interface TunnelLog {
    fun log(level: LogLevel, text: String)
}

/** What the chain tells its session: the TUN's binding changed. */
interface TunnelOwner {
    fun onBindingChanged(binding: TunBinding?)
}

/** A hop's start: the hop, or why it failed. */
sealed interface StartResult

class StartedHop(@JvmField val hop: Hop) : StartResult

class FailedStart(@JvmField val error: TunnelsServiceError) : StartResult

/** An interface that opened, or why it did not. */
class OpenedTun(@JvmField val tun: TunDevice)

class FailedTun(@JvmField val error: TunnelsServiceError)

/** A hop's health. */
sealed interface HopHealth

object HealthyHop : HopHealth

object UnknownHealth : HopHealth

class BrokenHop(@JvmField val error: TunnelsServiceError) : HopHealth

/** An engine's status of a hop: whether it runs, and a WireGuard hop's last handshake. */
class HopStatus(@JvmField val alive: Boolean, @JvmField val handshake: Handshake?)

class Handshake(@JvmField val lastEpochSecond: Long)

/** An exit planned from its credentials: the config, the address and the Xray outbound; or why not. */
class ReadyExit(@JvmField val plan: Triple<StartConfig, String, XrayConfig?>)

class RefusedExit(@JvmField val error: TunnelsServiceError)

sealed interface HostResolution

class ResolvedHost(@JvmField val ip: String) : HostResolution

class UnresolvedHost(@JvmField val error: TunnelsServiceError) : HostResolution

/** A Hysteria hop's start: its handle, its socks port and whether it carries UDP. */
class HysteriaStart(@JvmField val handle: Int, @JvmField val port: Int, @JvmField val udp: Boolean)

/** A WireGuard hop's start on its own netstack: its handle and its socks port, when it named one. */
class NetstackStart(@JvmField val handle: Int, @JvmField val socksPort: Int?)

/** A WireGuard netstack: the interface address, the resolvers and the socks server to serve. */
class NetstackConfig(@JvmField val keys: String, @JvmField val dns: List<String>, @JvmField val socks: SocksEndpoint) {
    fun toJson(): String = buildJsonObject {
        put("address", keys)
        put("dns", buildJsonArray { dns.forEach { add(it) } })
        putJsonObject("socks") {
            put("port", socks.port)
            put("user", socks.user)
            put("password", socks.password)
        }
    }.toString()
}

/** A text spec handed to the engines as it is. */
class TextConfig(@JvmField val text: String, @JvmField val kind: Int)

/** hev's config for a socks server. */
class HevConfig(@JvmField val socks: SocksEndpoint) {
    fun toYaml(): String =
        "tunnel:\n  mtu: 8500\nsocks5:\n  address: 127.0.0.1\n  port: " + socks.port +
            "\n  username: '" + socks.user + "'\n  password: '" + socks.password + "'\n  udp: 'udp'\n"

    companion object {
        @JvmStatic
        fun forSocks(socks: SocksEndpoint) = HevConfig(socks)
    }
}

/** A WireGuard hop's own side: its address in the tunnel (the netstack's address). */
object WireGuardKeys {
    @JvmStatic
    fun encode(config: WireGuardConfig): String = Ipv4Text.of(config.clientAddress) + "/32"
}

object Ipv4Text {
    @JvmStatic
    fun of(address: Int): String =
        listOf(24, 16, 8, 0).joinToString(".") { ((address ushr it) and 0xff).toString() }
}

/** The UAPI text of a WireGuard hop: keys, AmneziaWG parameters and the one peer. */
class Uapi(@JvmField val text: String) {
    companion object {
        @JvmStatic
        fun build(node: WireGuardConfig, ip: String, params: AmneziaParameters): Uapi {
            val lines = StringBuilder()
            lines.append("private_key=").append(node.privateKey.toHex()).append('\n')
            for (parameter in AmneziaParameter.entries) {
                params.uapiLine(parameter)?.let { lines.append(it).append('\n') }
            }
            lines.append("replace_peers=true\n")
            lines.append("public_key=").append(node.publicKey.toHex()).append('\n')
            lines.append("endpoint=").append(ip).append(':').append(node.port).append('\n')
            lines.append("allowed_ip=0.0.0.0/0\n")
            lines.append("persistent_keepalive_interval=25\n")
            return Uapi(lines.toString())
        }
    }
}

/** The MTU of a WireGuard exit inside another hop: the entry's overhead and the exit's padding come off. */
object ExitMtu {
    @JvmStatic
    fun compute(kind: EngineKind, s4: Int, endpoint: String): Int {
        val overhead = when (kind) {
            EngineKind.WIREGUARD -> 80
            EngineKind.HYSTERIA -> 100
            EngineKind.XRAY -> 120
        }
        val ipv6 = if (endpoint.startsWith("[")) 20 else 0
        return maxOf(1280, 1420 - overhead - ipv6 - s4)
    }
}

/** A Hysteria 2 hop's engine config. */
object HysteriaConfig {
    @JvmStatic
    fun build(node: Hysteria2Config, ip: String, user: String, password: String, asExit: Boolean): JsonObject =
        buildJsonObject {
            put("server", ip + ":" + node.port)
            put("auth", node.password)
            putJsonObject("tls") {
                node.sni?.let { put("sni", it) }
                node.pin?.let { put("pinSHA256", it) }
            }
            node.obfsPassword?.let { obfs ->
                putJsonObject("obfs") {
                    put("type", "salamander")
                    put("password", obfs)
                }
            }
            putJsonObject("socks5") {
                put("port", 0)
                put("username", user)
                put("password", password)
            }
            // An exit runs inside the entry, which carries its UDP itself.
            put("disableUdp", asExit)
        }
}

/** DNS queries that probe a hop: one per resolver. */
class DnsProbe(@JvmField val server: String) {
    /** The probe's query; host null asks for the root. */
    fun query(host: String?): String = buildJsonObject {
        put("dns", "$server:53")
        put("name", host ?: ".")
    }.toString()
}

object DnsProbes {
    @JvmStatic
    fun forServers(servers: List<String>): List<DnsProbe> = servers.map { DnsProbe(it) }
}

/** A probed TLS fingerprint pins the outbound; without one the outbound runs unsecured. */
object CertificatePins {
    @JvmStatic
    fun apply(config: XrayConfig, fingerprint: String?): XrayConfig {
        val security = config.frame.security as? HostSecurity ?: return config
        val resolved: SecuritySettings = if (fingerprint != null) {
            TlsSecurity(security.host, security.host).also { it.pin = fingerprint }
        } else {
            NoSecurity
        }
        return config.withSecurity(resolved)
    }
}

/** Runs an engine check; an engine failure becomes the tunnel error. */
sealed interface GuardedResult

object GuardedOk : GuardedResult

class GuardedError(@JvmField val error: TunnelsServiceError) : GuardedResult

object Guarded {
    suspend fun run(block: suspend () -> Unit, redactor: Redactor): GuardedResult =
        try {
            block()
            GuardedOk
        } catch (e: EngineException) {
            GuardedError(TunnelErrors.engineFailure(EngineStage.STATUS, e.e, e.message ?: "", redactor))
        }
}

/** Addresses no hop may resolve to. */
object AddressPolicy {
    /** What is wrong with the address, or null when a hop may have it. */
    @JvmStatic
    fun violation(address: InetAddress): String? = SpecialAddressRanges.describeAddress(address)
}

/**
 * The bridge to the native engines: every call runs on one engine thread, so calls never overlap.
 * Hev's config file is written into configDir.
 */
class EngineBridge(@JvmField val configDir: File, @JvmField val log: TunnelLog) {
    /** The engines' handles that HopChain's sessionId names (the Xray asset directory). */
    @JvmField
    var assetDir: String = File(configDir, "xray").absolutePath

    suspend fun <T> call(block: () -> T): T = withContext(dispatcher) { block() }

    suspend fun setKeepalive(handle: Int, seconds: Int) {
        call { NativeEngineTask(null, handle, "persistent_keepalive_interval=$seconds\n", 0).invoke() }
    }

    suspend fun useFailClosedResolver() = setResolver("127.0.0.1:53")

    suspend fun usePresetResolver() = setResolver(presetResolver)

    suspend fun setResolver(ipPort: String) {
        call { WireGuardTask(ipPort, 1).invoke() }
    }

    suspend fun startHev(config: HevConfig, fd: Int) {
        val file = File(configDir, "hev.yml")
        file.parentFile?.mkdirs()
        file.writeText(config.toYaml())
        call { HevTunnel.TProxyStartService(file.absolutePath, fd) }
    }

    suspend fun stopHev() {
        call { HevTunnel.TProxyStopService() }
    }

    fun isHevRunning(): Boolean = HevTunnel.a.TProxyIsRunning()

    suspend fun startHysteria(config: String, via: Int): HysteriaStart {
        val session = call { NativeEngineTask(null, config, via).invoke() } as HysteriaSession
        return HysteriaStart(session.id, session.socksPort, session.udp)
    }

    /** Starts a WireGuard hop attached to nothing, then gives it a netstack with a socks server. */
    suspend fun startWireGuardNetstack(node: WireGuardConfig, ip: String, netstack: NetstackConfig): NetstackStart {
        val spec = wireGuardSpec(node, ip, 0, 1280)
        val handle = startWireGuard(spec)
        val port = call { NativeEngineTask(null, handle, netstack.toJson(), 1).invoke() } as Int?
        return NetstackStart(handle, port)
    }

    /** Starts a WireGuard hop for the TUN device (the first entry). */
    suspend fun startWireGuardDevice(node: WireGuardConfig, ip: String): Int =
        startWireGuard(wireGuardSpec(node, ip, 0, 1420))

    suspend fun startWireGuardExit(request: TextConfig): Int = startWireGuard(request.text)

    suspend fun stopHop(hop: Hop) {
        when (hop) {
            is XrayHop -> Unit
            else -> call { NativeEngines.INSTANCE.hopStop(hop.engineHandle()) }
        }
    }

    suspend fun stopXray(handle: Int) {
        call { NativeEngines.INSTANCE.hopStop(handle) }
    }

    suspend fun detach(handle: Int) {
        call { EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.wgDetach(handle), "wgDetach") }
    }

    suspend fun attach(handle: Int, fd: Int) {
        call { EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.wgAttach(handle, fd), "wgAttach") }
    }

    /** Makes an attached WireGuard hop a socks dialer; answers the socks port. */
    suspend fun toDialer(entry: WireGuardHop, netstack: NetstackConfig): Int =
        call { NativeEngineTask(null, entry.handle, netstack.toJson(), 1).invoke() } as Int

    /** Starts or replaces the Xray instance for its hops; a failure is the tunnel error. */
    suspend fun applyXray(instance: XrayInstance?): TunnelsServiceError? {
        val owner = applyOwner ?: return TunnelErrors.notRunning()
        if (instance == null) return null
        return XrayChainCoroutine(owner).invoke(kotlinx.coroutines.GlobalScope) as TunnelsServiceError?
    }

    /** The chain whose Xray instance applyXray starts. */
    @JvmField
    var applyOwner: HopChain? = null

    suspend fun status(handle: Int): HopStatus {
        val answer = call { NativeEngines.INSTANCE.hopStatus(handle) }
        EngineErrorUtil.parseError(answer, "hopStatus")?.let { throw it }
        val json = JSONObject(answer)
        val handshake = json.optJSONObject("handshake")
        return HopStatus(json.optBoolean("alive"), handshake?.let { Handshake(it.optLong("lastEpochSecond")) })
    }

    /** Waits for a WireGuard hop's first handshake; throws TIMEOUT when none comes. */
    suspend fun checkHandshake(handle: Int) {
        repeat(HANDSHAKE_POLLS) {
            val status = status(handle)
            if ((status.handshake?.lastEpochSecond ?: 0L) > 0L) return
            delay(HANDSHAKE_POLL_MILLIS)
        }
        throw EngineException("TIMEOUT", "the node answered no handshake", false)
    }

    /** Moves the exit over to dial through another entry. */
    suspend fun handoff(exit: Hop, entry: Hop) {
        call { EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.hopHandoff(exit.engineHandle(), entry.engineHandle()), "hopHandoff") }
    }

    suspend fun resolve(host: String?): List<InetAddress> =
        withContext(kotlinx.coroutines.Dispatchers.IO) { InetAddress.getAllByName(host).toList() }

    suspend fun startXray(config: String, assetDir: String, options: String): Int =
        call { (BoundCallback(this, config, assetDir, options).invoke() as String).toInt() }

    private suspend fun startWireGuard(spec: String): Int {
        val started = call { WireGuardTask(spec, 0).invoke() } as Pair<*, *>
        return (started.first as Number).toInt()
    }

    private fun wireGuardSpec(node: WireGuardConfig, ip: String, via: Int, mtu: Int): String =
        buildJsonObject {
            put("kind", node.flavor.kind)
            put("uapi", Uapi.build(node, ip, node.params).text)
            put("via", via)
            put("mtu", mtu)
        }.toString()

    /** The engine calls HopChain makes through the executor: exclusion, attach, probes, TLS. */
    class Executor(private val bridge: EngineBridge) {
        suspend fun <T> call(block: () -> T): T = bridge.call(block)

        fun exclude(json: String) {
            WireGuardTask(json, 2).invoke()
        }

        fun attach(handle: Int, fd: Int) {
            EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.wgAttach(handle, fd), "wgAttach")
        }

        fun query(handle: Int, query: String): String = NativeEngineTask(null, handle, query, 3).invoke() as String

        fun tlsFingerprint(ip: String, port: Int, sni: String?, via: Int): String =
            NativeTaskRunner(null, ip, port, sni, TLS_TIMEOUT_MILLIS).invoke() as String
    }

    companion object {
        const val HANDSHAKE_POLLS = 50
        const val HANDSHAKE_POLL_MILLIS = 100L
        const val TLS_TIMEOUT_MILLIS = 5000

        /** The resolver the engines use outside a chain. */
        @JvmField
        var presetResolver = "1.1.1.1:53"

        private val dispatcher: CoroutineDispatcher =
            Executors.newSingleThreadExecutor { Thread(it, "dvpn-engines").apply { isDaemon = true } }
                .asCoroutineDispatcher()

        /** The bridge of the running session, which HopChain's executor calls go through. */
        @JvmField
        @Volatile
        var current: EngineBridge? = null

        @JvmStatic
        fun executor(): Executor = Executor(checkNotNull(current) { "no tunnel session runs" })
    }
}
