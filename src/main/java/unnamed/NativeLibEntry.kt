package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.CompletableDeferred
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * The connection manager's hold on the tunnel session (its engine and exit engine) and on the
 * service's log. R8 merged a native library lookup's answer (an APK and the library's entry in it,
 * ComposeStrategy.findNativeLibrary) under the same name.
 */
class NativeLibEntry {
    /** The session, for the engine role. */
    @JvmField
    val session: TunnelManager?

    /** Where log lines go, for the log role. */
    @JvmField
    val logSink: LogSink?

    /** The APK and the library's entry in it, for the native library role. */
    @JvmField
    var zipFile: ZipFile? = null

    @JvmField
    var entry: ZipEntry? = null

    constructor(session: TunnelManager) {
        this.session = session
        this.logSink = session.logSink
    }

    constructor(logSink: LogSink) {
        this.session = null
        this.logSink = logSink
    }

    constructor(kind: Byte, flag: Boolean) {
        this.session = null
        this.logSink = null
    }

    fun log(level: LogLevel, text: String) {
        logSink?.log(level, "vpn", text)
    }

    private val tunnels: TunnelManager get() = checkNotNull(session) { "not a tunnel session's entry" }

    /** The session's actor, whose inbox takes tunnel starts. */
    val service: TunnelManager get() = tunnels

    fun tunnelName(): String = tunnels.builderFactory.sessionName

    /** Starts a tunnel with the credentials; null when it came up. */
    suspend fun start(credentials: ConnectParams, config: EndpointBase?, rules: RulesConfig): TunnelsServiceError? {
        val reply = CompletableDeferred<TunnelsServiceError?>()
        val tunnelConfig = TunnelConfig(tunnelName(), credentials, config ?: credentials.endpoint, rules)
        if (!tunnels.inbox.trySend(StartTunnel(tunnelConfig, reply, false)).isSuccess) return TunnelErrors.notRunning()
        return reply.await()
    }

    suspend fun stop(mode: StopMode) = tunnels.stop(mode)

    suspend fun probe(): ProbeResult? = tunnels.probe()

    suspend fun engineStatus(): EngineHealth {
        val chain = tunnels.controller ?: return EngineDown(TunnelErrors.notRunning())
        return health(chain.checkHealth().first)
    }

    /** The health of both hops, or null when the chain has no exit. */
    suspend fun chainStatus(): ChainStatus? {
        val chain = tunnels.controller ?: return null
        val (entry, exit) = chain.checkHealth()
        return if (exit == null) null else ChainStatus(health(entry), health(exit))
    }

    suspend fun isEntryAlive(): Boolean = tunnels.controller?.probeEntry() ?: false

    suspend fun restartExit(): ExitRestart =
        ExitRestart(tunnels.controller?.reconnectExit() ?: TunnelErrors.notRunning())

    suspend fun releaseExit() {
        tunnels.controller?.dropExit()
    }

    /** The network under the VPN changed: the interface is rebound and pointed at the new network. */
    suspend fun rebind() {
        val chain = tunnels.controller ?: return
        chain.rebind(chain.wantedBinding())
        tunnels.builderFactory.setUnderlyingNetwork(tunnels.underlyingNetwork.delegate.invoke(null) as android.net.Network?)
    }

    /** Runs [block] with the running chain, or gives [default] when none runs. */
    suspend fun <T> onService(default: T, block: suspend (HopChain) -> T): T {
        val chain = tunnels.controller ?: return default
        return block(chain)
    }

    private fun health(health: HopHealth): EngineHealth = when (health) {
        HealthyHop -> EngineUp
        UnknownHealth -> EngineStarting
        is BrokenHop -> EngineDown(health.error)
    }
}
