package unnamed

import android.app.PendingIntent
import android.net.Network
import android.net.VpnService
import android.os.Build
import io.fenvetra.dvpnsdk.engines.EngineException
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Instant

/**
 * Builds the VPN interface for a TunSpec (the session's VpnEstablisher): the interface's address,
 * routes, bypassed ranges, apps and resolvers, named after the app, opening [configureIntent].
 */
class TunnelBuilderFactory(
    private val service: VpnService,
    val sessionName: String,
    private val configureIntent: PendingIntent?,
    private val log: NativeLibEntry,
    private val kind: Byte,
) : VpnEstablisher, (TunSpec, DnsConfig) -> TunRequest {
    override fun invoke(spec: TunSpec, dns: DnsConfig): TunRequest {
        val builder = service.Builder()
        builder.setSession(sessionName)
        configureIntent?.let { builder.setConfigureIntent(it) }
        builder.addAddress(InetAddress.getByName(Ipv4Text.of(spec.address.address)), spec.address.prefix)
        builder.setMtu(spec.mtu)
        for (route in spec.routes) {
            builder.addRoute(InetAddress.getByName(Ipv4Text.of(route.address)), route.prefix)
        }
        // Bypassed ranges are left out of the interface where the system can exclude a route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (range in spec.bypassRanges) {
                builder.excludeRoute(android.net.IpPrefix(InetAddress.getByName(Ipv4Text.of(range.address)), range.prefix))
            }
        }
        dns.servers.forEach { builder.addDnsServer(InetAddress.getByName(it)) }
        val included = spec.included
        val excluded = spec.excluded
        (included ?: excluded)?.forEach {
            try {
                if (included != null) builder.addAllowedApplication(it) else builder.addDisallowedApplication(it)
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                log.log(LogLevel.WARN, "an app of the rules is not installed")
            }
        }
        return TunRequest(builder)
    }

    override fun establish(request: TunRequest): TunDevice? =
        VpnInterfaces.establish(request.builder)?.let { TunDevice(it) }

    /** Points the interface at the network under it (null lets the system choose). */
    fun setUnderlyingNetwork(network: Network?) {
        service.setUnderlyingNetworks(network?.let { arrayOf(it) })
    }
}

/**
 * The tunnel session: it owns the VPN interface and the chain of hops (HopChain) and
 * serves its inbox one message at a time: tunnel starts from the connection manager, the app's
 * listeners, properties and start reports. [dispatch] and [postEvent] queue a message.
 */
class TunnelManager(
    val dispatcher: CoroutineDispatcher,
    val configFiles: Thunk,
    val trace: LogSink,
    val builderFactory: TunnelBuilderFactory,
    val underlyingNetwork: FunctionAdapter,
    val listeners: ShaderState,
    val reports: ServiceAction,
    val xray: XrayLaunchConfig,
    val logSink: LogSink,
    val publish: ServiceTask,
    val protectSocket: BoundTask,
    val stopService: ServiceTask,
    val alwaysOn: ServiceTask,
    val files: Thunk,
    val dnsDefaults: FunctionAdapter,
    val handle: ServiceHandle,
) : TunnelLog, TunnelOwner {
    val scope = CoroutineScope(dispatcher + SupervisorJob())

    /** Messages for the session; a closed inbox means the session has stopped. */
    val inbox = Channel<Any>(Channel.UNLIMITED)

    /** The engines' reports on their hops, handed on to the connection manager. */
    val events = Channel<EngineReport>(Channel.UNLIMITED)

    /** The properties the app set through the binder. */
    val results = HashMap<String, String>()

    val bridge = EngineBridge(configFiles.invoke() as File, this)

    /** The running chain, or null while no tunnel is up. */
    var controller: HopChain? = null

    /** The interface kept open after a stop that holds traffic. */
    var heldTun: TunDevice? = null

    /** The addresses the backend saw the entry's and the exit's connections from (their confirmations' answers); a probe carries its hop's. */
    @Volatile
    var entryIp: IpLookupResult? = null

    @Volatile
    var exitIp: IpLookupResult? = null

    /** The session's own view of the connection; it has none beyond the manager's, so it is idle. */
    val connectionStatus: ConnectionState get() = Disconnected

    /** The service's published state, as the binder's status call reads it. */
    val state: ConnectionSnapshot
        get() = ConnectionStateCodec.decodeConnectionState(handle.service.stateToken)
            ?: ConnectionSnapshot(0L, Disconnected, DeviceConditions.DEFAULT, 0L)

    /** The actor that serves the inbox (NativeLibEntry's service). */
    val service: TunnelManager get() = this

    /** The lock a start holds with this session as owner; ActionDispatcher kind 16 lets it go when that start ends. */
    @JvmField val tunnelLock = TunnelLock()

    init {
        EngineBridge.current = bridge
        scope.launch {
            for (message in inbox) {
                try {
                    handle(message)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    log(LogLevel.ERROR, "session: a message failed (" + ErrorText.describe(e) + ")")
                }
            }
        }
        scope.launch {
            for (report in events) reports.invoke(report)
        }
    }

    fun dispatch(message: Any) {
        inbox.trySend(message)
    }

    fun postEvent(message: Any) = dispatch(message)

    override fun log(level: LogLevel, text: String) = logSink.log(level, "tunnel", text)

    override fun onBindingChanged(binding: TunBinding?) {
        publish.invoke()
    }

    suspend fun handle(message: Any) {
        when (message) {
            is StartTunnel -> message.reply.complete(start(message.config, message.headless))
            is IsAnyTunnelUp -> message.reply.complete(controller != null)
            is SourceWrapper -> {
                listeners.callbacks.register(message.source)
                // A new listener learns the current state at once.
                try {
                    message.source.onState(handle.service.stateToken)
                } catch (e: Exception) {
                    log(LogLevel.WARN, "a listener cannot be reached")
                }
            }
            is UnregisterCallbackEvent -> listeners.callbacks.unregister(message.callback)
            is SetPropertyEvent -> synchronized(results) { results[message.key] = message.value }
            is SetValueEvent -> synchronized(results) { results[message.key] = message.value }
            is AttemptStarted -> notice(message.attempt, null)
            is AttemptFailed -> notice(message.attempt, message.failure)
            StartHandled -> log(LogLevel.DEBUG, "a start was handled")
            EncodeSuggestions -> listeners.callbacks.kill()
        }
    }

    /** Tells the app's listeners how the foreground start of its attempt went (a ResultDto notice). */
    fun notice(attempt: String, failure: TunnelsServiceError?) {
        val result = ResultDto(++noticeSequence, attempt, failure == null, failure?.let { ErrorPayload.of(it) })
        val text = ConnectionStateCodec.json.encode(ResultDto.serializer(), result)
        val count = listeners.callbacks.beginBroadcast()
        try {
            for (index in 0 until count) {
                try {
                    listeners.callbacks.getBroadcastItem(index).onNotice(text)
                } catch (e: Exception) {
                    // A failing listener does not stop the broadcast.
                }
            }
        } finally {
            listeners.callbacks.finishBroadcast()
        }
    }

    /** The sequence number of the last notice. */
    var noticeSequence = 0L

    /**
     * Starts a tunnel from the credentials: the first entry of a chain, an exit through the
     * running entry, or (while an exit runs) a new entry under the exit.
     */
    suspend fun start(config: TunnelConfig, headless: Boolean): TunnelsServiceError? {
        val running = controller ?: return startEntry(config)
        if (running.exitHop != null) {
            val error = running.prepareEntry(config.credentials) ?: running.rehomeExit()
            if (error != null) {
                running.discardPendingEntry()
                return error
            }
            running.commitEntry()
            return null
        }
        val plan = running.planExit(config.credentials)
        if (plan is RefusedExit) return plan.error
        val error = running.prepareExit((plan as ReadyExit).plan)
        if (error != null) return error
        running.commitExit()
        return null
    }

    /** Opens the interface (or takes the held one), starts the node's hop and binds the interface to it. */
    suspend fun startEntry(config: TunnelConfig): TunnelsServiceError? {
        val node = when (val parsed = TunnelConfigFactory.buildStartConfig(config.credentials, xray.applications)) {
            is StartConfigSuccess -> parsed.config
            is StartConfigFailure -> return parsed.error
        }
        val redactor = Redactor()
        redactor.add(TunnelConfigFactory.collectSecrets(config.credentials) as List<String>)
        val literal = node.literalAddress()
        val ip = if (literal != null) Ipv4Text.of(literal) else {
            return TunnelErrors.failure("RESOLVE", "the node's host name has no IPv4 address", null)
        }
        // An entry with unpinned TLS is refused, as HopChain.startXrayEntry refuses it.
        if (node is ProxyConfig && node.template.forAddress(ip).security is UnpinnedSecurity) return TunnelsServiceError.EmptyCredentials
        val address = if (node is WireGuardConfig) IpAddress(node.clientAddress, 32) else IpAddressRanges.benchmarkAddress
        val spec = IpAddressRanges.buildRule(address, MTU, config.rules, xray.packageName, xray.sdkInt)
        val dns = DnsConfig(dnsDefaults.delegate.invoke(null) as List<String>, false)
        val tun = heldTun ?: (builderFactory.establish(builderFactory.invoke(spec, dns)) ?: return TunnelsServiceError.PermissionDenied)
        heldTun = null
        val hop: Hop = try {
            when (node) {
                is WireGuardConfig -> WireGuardHop(bridge.startWireGuardDevice(node, ip), ip, node, MTU, false, null)
                is Hysteria2Config -> {
                    val user = SocksEndpoint.randomToken()
                    val password = SocksEndpoint.randomToken()
                    redactor.add(listOf(user, password))
                    val started = bridge.startHysteria(HysteriaConfig.build(node, ip, user, password, false).toString(), 0)
                    HysteriaHop(started.handle, ip, node, SocksEndpoint(user, started.port, password), started.udp)
                }
                is ProxyConfig -> {
                    val instance = XrayInstance(0, newSocks(redactor), "single")
                    XrayHop(instance, ip, node, node.template.forAddress(ip).withStrict(dns.strict)).also { instance.direct = it }
                }
            }
        } catch (e: EngineException) {
            heldTun = tun
            return TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor)
        }
        val chain = HopChain(
            bridge, bridge, builderFactory, builderFactory, this, redactor, xray.applications, xray.assetDir,
            { freePort() }, this, { Instant.now() }, hop, tun, null, spec, false, dns,
        )
        bridge.applyOwner = chain
        val error = (if (hop is XrayHop) chain.applyXray() else null)
            ?: chain.verifyHop(hop, false)
            ?: chain.rebind(chain.wantedBinding())
        if (error != null) {
            chain.stopHop(hop)
            (if (hop is XrayHop) chain.xrayInstance else null)?.let { chain.stopXray(it) }
            heldTun = chain.closeTun(true)
            return error
        }
        controller = chain
        builderFactory.setUnderlyingNetwork(underlyingNetwork.delegate.invoke(null) as Network?)
        return null
    }

    /** Stops the chain; HOLD keeps the interface (traffic stays blocked), the others close it. */
    suspend fun stop(mode: StopMode) {
        val chain = controller
        controller = null
        entryIp = null
        exitIp = null
        if (chain != null) {
            chain.discardPendingEntry()
            chain.dropExit()
            chain.xrayInstance?.let { chain.stopXray(it) }
            chain.stopHop(chain.entryHop)
            val tun = chain.closeTun(mode == StopMode.HOLD)
            if (mode == StopMode.HOLD) heldTun = tun
        }
        if (mode != StopMode.HOLD) {
            heldTun?.close()
            heldTun = null
        }
    }

    /** A DNS probe through the hop that carries the traffic; its answer's id, or null. */
    suspend fun probe(): ProbeResult? {
        val chain = controller ?: return null
        val hop = chain.exitHop ?: chain.entryHop
        val server = chain.dnsConfig.servers.firstOrNull() ?: return null
        return try {
            val executor = EngineBridge.executor()
            ProbeResult(executor.call { executor.query(hop.engineHandle(), DnsProbe(server).query(null)) }, if (hop === chain.exitHop) exitIp else entryIp)
        } catch (e: EngineException) {
            null
        }
    }

    /** Stops everything and lets the engines' bridge go (the service is destroyed). */
    fun cleanup() {
        runBlocking {
            withTimeoutOrNull(CLEANUP_TIMEOUT_MILLIS) { stop(StopMode.RELEASE) }
        }
        if (EngineBridge.current === bridge) EngineBridge.current = null
        scope.cancel()
    }

    private fun newSocks(redactor: Redactor): SocksEndpoint {
        val socks = SocksEndpoint(SocksEndpoint.randomToken(), freePort(), SocksEndpoint.randomToken())
        redactor.add(socks.secret())
        return socks
    }


    /*
     * The session's older form, as TunnelConnectionJob and TunnelRestartCoroutine drive it: a
     * current tunnel record, a restart under way, a pending connection and a watchdog. This
     * version keeps none of them; the steps it has are mapped onto it.
     */
    var current: Tunnel? = null
    var currentRestart: TunnelRestartState? = null
    var pendingConnection: Any? = null

    /** The session's log under the name the older form writes to. */
    val logger: TunnelLog get() = this

    /** Closes the interface held between tunnels. */
    fun closeHeldTun() {
        heldTun?.close()
        heldTun = null
    }

    /** The session's state changed: the service publishes it. */
    fun setStatus(state: ProtectionStatus, error: TunnelsServiceError?) {
        publish.invoke()
    }

    fun updateState(state: ProtectionStatus, error: TunnelsServiceError?) = setStatus(state, error)

    fun publishStatus() {
        publish.invoke()
    }

    /** Tells the app's listeners how the start [name] ended (the notice of its attempt). */
    fun broadcastResult(error: TunnelsServiceError?, name: String) = notice(name, error)

    fun reportError(error: TunnelsServiceError, reason: String) {
        log(LogLevel.WARN, "$reason: $error")
    }

    /** The service's notifier under the name the older form updates. */
    val serviceNotifier: ServiceTask get() = publish

    fun ServiceTask.update() = invoke()

    fun scheduleStopIfIdle(): Unit = FragmentCalls.missing("scheduleStopIfIdle")

    suspend fun disconnect(tunnel: Tunnel, force: Boolean): Unit = FragmentCalls.missing("disconnect(tunnel)")

    suspend fun teardown(state: TunnelRestartState, hadTunnel: Boolean): Unit = FragmentCalls.missing("teardown")

    val watchdog: SessionWatchdog get() = SessionWatchdog

    val onTunnelClosed: () -> Any? get() = { publish.invoke() }

    /*
     * The re-entry points of other versions' continuation frames (JobSuspendContinuation,
     * RetryContinuation, TunnelManagerContinuation, SuspendContinuation): nothing builds those frames.
     */
    fun startXray(session: Any?, listener: Any?, settings: Any?, handle: Any?, frame: Any?): Any? = FragmentCalls.missing("startXray")

    fun startRemoteTunnel(state: Any?, owner: Any?, key: Any?, frame: Any?): Any? = FragmentCalls.missing("startRemoteTunnel")

    fun startNetstack(scope: Any?, owner: Any?, key: Any?, job: Any?, next: Any?, frame: Any?): Any? = FragmentCalls.missing("startNetstack")

    fun stopTunnel(tunnel: Any?, reason: Any?, frame: Any?): Any? = FragmentCalls.missing("stopTunnel")
    companion object {
        const val MTU = 1420
        const val CLEANUP_TIMEOUT_MILLIS = 5000L

        /** A free local port for a socks server. */
        @JvmStatic
        fun freePort(): Int = ServerSocket(0).use { it.localPort }
    }
}

/** The binder's name for the session. */
typealias TunnelStateStore = TunnelManager

/** The running entry's node type, and whether it carries the exit's UDP. */
class EntryEndpoint(@JvmField val protocol: ConnectionProtocol, @JvmField val carriesUdp: Boolean)

/** An exit's restart: the error when it did not come back. */
class ExitRestart(@JvmField val error: TunnelsServiceError?)

/** The chain falls back to its entry: the exit stops, its fail-closed resolver and exclusions stay. */
suspend fun HopChain.fallBackToEntry() = detachExit()

fun HopChain.entryEndpoint(): EntryEndpoint {
    val entry = entryHop
    val protocol = when (entry) {
        is WireGuardHop -> entry.node.protocol()
        is HysteriaHop -> entry.node.protocol()
        is XrayHop -> entry.node.protocol()
    }
    return EntryEndpoint(protocol, (entry as? HysteriaHop)?.udp ?: true)
}

/** Holds the session's start lock (TunnelManager.tunnelLock). */
class TunnelLock(@JvmField val payload: Mutex = Mutex())
