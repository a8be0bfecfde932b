/*
 * Keeps a chain of an entry hop and an optional exit hop running on an engine bridge, and routes
 * the VPN TUN interface to whichever hop should carry traffic. A new hop is started as
 * pendingEntry or pendingExit and checked with verifyHop. It is then promoted by commitEntry,
 * commitExit, swapEntry or rehomeExit, or stopped by the discard methods. The TUN is bound in one
 * of two ways: a dup of its descriptor is attached to a WireGuard hop (DeviceBinding), or hev runs
 * against a SOCKS endpoint (SocksBinding). rebind always unbinds before it binds. One shared Xray
 * instance can hold a direct entry and a chained exit together, so every change to it is followed
 * by applyXray or syncXray, with engine exclusions, keepalive and resolver mode adjusted
 * alongside.
 */
package unnamed

import android.os.ParcelFileDescriptor
import io.fenvetra.dvpnsdk.engines.EngineException
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.net.InetAddress
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The constructor takes the running entry hop and the current TUN state as they stand;
 * xrayInstance is derived from the entry only when that entry is an XrayHop.
 */
class HopChain(
    val engine: EngineBridge,
    val probeEngine: EngineBridge,
    val vpn: VpnEstablisher,
    val tunRequests: (TunSpec, DnsConfig) -> TunRequest,
    val log: TunnelLog,
    val redactor: Redactor,
    val protocolSet: Set<*>,
    val sessionId: String,
    val portAllocator: () -> Int,
    val owner: TunnelOwner,
    val clock: () -> Instant,
    entryHop: Hop,
    tunDevice: TunDevice?,
    binding: TunBinding?,
    tunSpec: TunSpec?,
    hevRunning: Boolean,
    dnsConfig: DnsConfig,
) {
    /**
     * The committed exit. While it is non-null, wantedBinding routes the TUN to it rather than to
     * the entry.
     */
    var exitHop: Hop? = null

    /**
     * An exit started by prepareExit that carries no traffic yet; commitExit moves it into exitHop
     * and discardPendingExit stops it or hands the Xray instance back to the running exit.
     */
    var pendingExit: Hop? = null

    /**
     * An entry started by prepareEntry and awaiting commitEntry or swapEntry; bindingFor treats it
     * like entryHop when it chooses between a WireGuard hop's socks and its device.
     */
    var pendingEntry: Hop? = null

    /**
     * True once commitExit has switched the engine to useFailClosedResolver; dropExit switches
     * back to the preset resolver, and updateDns skips setResolver while it is true.
     */
    var failClosed: Boolean = false

    /** The IP list last handed to the engine's exclusion rule; null means "all". */
    var excludedIps: List<String>? = null

    /**
     * Replaced by updateDns; startWireGuardEntry and demoteEntryToDialer pass its servers to the
     * netstack, and startXrayEntry takes its strict flag.
     */
    var dnsConfig: DnsConfig = dnsConfig

    var tunDevice: TunDevice? = tunDevice

    var tunSpec: TunSpec? = tunSpec

    /**
     * Compared with dnsConfig.servers in dropExit and updateDns; a difference forces a rebind even
     * when the wanted binding already matches the current one.
     */
    var boundDns: List<String> = dnsConfig.servers

    var binding: TunBinding? = binding

    /**
     * Tracks whether hev was started here and not yet stopped. unbind and the startHev retry stop
     * hev only while this is true, and sameBinding requires it for a SocksBinding to count as
     * current.
     */
    var hevRunning: Boolean = hevRunning

    var entryHop: Hop = entryHop

    /**
     * The single Xray instance shared by an Xray entry (direct) and an Xray exit (chained).
     * stopXray clears it, and the Xray start methods create it lazily.
     */
    var xrayInstance: XrayInstance? = (entryHop as? XrayHop)?.instance

    companion object {
        /**
         * Matches exactly 64 lowercase hex characters; probeTls discards any other answer and pins
         * with a null fingerprint.
         */
        @JvmField
        val FINGERPRINT = Regex("[0-9a-f]{64}")

        /**
         * Bounds engine.resolve in resolveHost; on timeout the exit is refused with a RESOLVE
         * failure.
         */
        val RESOLVE_TIMEOUT: Duration = 5.toDuration(DurationUnit.SECONDS)

        /**
         * Each hev start in startHev gets this long to report running, polled every POLL_INTERVAL,
         * so one start costs at most about 20 polls.
         */
        val HEV_START_TIMEOUT: Duration = 1.toDuration(DurationUnit.SECONDS)

        val POLL_INTERVAL: Duration = 50.toDuration(DurationUnit.MILLISECONDS)

        /**
         * checkHop marks a WireGuard hop broken once its last handshake is older than this, for
         * example 181 s ago.
         */
        val HANDSHAKE_STALE: Duration = 180.toDuration(DurationUnit.SECONDS)

        @JvmStatic
        fun socksOf(hop: Hop): SocksEndpoint? = when (hop) {
            is WireGuardHop -> hop.socks
            is HysteriaHop -> hop.socks
            is XrayHop -> hop.instance.socks
        }

        /**
         * Compares by identity, not equality. A DeviceBinding must point at this very hop, and a
         * SocksBinding at this hop's own socks object; a null binding or hop never binds.
         */
        @JvmStatic
        fun bindsTo(binding: TunBinding?, hop: Hop?): Boolean {
            return binding != null && hop != null &&
                (if (binding is DeviceBinding) binding.hop === hop else binding is SocksBinding && binding.socks === socksOf(hop))
        }
    }

    /**
     * Re-establishes the committed exit on the current entry. A non-Xray exit is handed to the
     * entry inside the engine; an Xray exit needs the instance reapplied, a full query through it,
     * and then the TUN rebound to its socks.
     */
    suspend fun reconnectExit(): TunnelsServiceError? {
        val exit = exitHop ?: return TunnelErrors.activationFailed()
        if (exit !is XrayHop) {
            return handoff(exit, entryHop)
        }
        val applyError = applyXray()
        if (applyError != null) {
            return applyError
        }
        val verifyError = verifyHop(exit, true)
        if (verifyError != null) {
            return verifyError
        }
        return rebind(bindingFor(exit))
    }

    /**
     * Brings the shared Xray instance in line with its direct and chained hops. With neither hop
     * left, it stops the instance. Otherwise it reapplies the config, checks the chained exit, and
     * rebinds only when the TUN's SOCKS binding no longer belongs to the entry or the exit.
     */
    suspend fun syncXray() {
        val instance = xrayInstance ?: return
        if (instance.direct == null && instance.chained == null) {
            stopXray(instance)
            return
        }
        // An apply failure ends the sync silently; the caller gets no error from this method.
        if (applyXray() != null) {
            return
        }
        val chained = instance.chained
        if (chained != null) {
            verifyHop(chained, true)
        }
        val current = binding
        // The rebind is skipped when the TUN is bound to a device, or when a SOCKS binding still
        // points at the entry or exit; only an unbound TUN or a stale socks leads on to
        // wantedBinding.
        if (current != null && (current !is SocksBinding || bindsTo(current, entryHop) || bindsTo(binding, exitHop))) {
            return
        }
        rebind(wantedBinding())
    }

    /**
     * Tells whether the wanted binding is already in place by identity. A DeviceBinding also needs
     * its hop attached, and a SocksBinding needs hev running, so a binding whose hop or hev went
     * down counts as different.
     */
    fun sameBinding(wanted: TunBinding, current: TunBinding?): Boolean {
        when (wanted) {
            is DeviceBinding -> {
                if (current !is DeviceBinding) {
                    return false
                }
                val hop = wanted.hop
                if (current.hop !== hop || !hop.attached) {
                    return false
                }
            }
            is SocksBinding -> {
                if (current !is SocksBinding || current.socks !== wanted.socks || !hevRunning) {
                    return false
                }
            }
        }
        return true
    }

    suspend fun setKeepalive(hop: WireGuardHop, seconds: Int) {
        runLogged("the keepalive") { engine.setKeepalive(hop.handle, seconds) }
    }

    /**
     * Sends the exclusion rule only when the list differs from the last one sent. For example, ips
     * ["a","b"] sends {"mode":"entry","ips":["a","b"]}, and null sends {"mode":"all"}. excludedIps
     * is updated only after the engine accepts the rule, so a failed call is retried on the next
     * one.
     */
    suspend fun setExcluded(ips: List<String>?): TunnelsServiceError? {
        if (excludedIps == ips) {
            return null
        }
        val json = if (ips == null) {
            "{\"mode\":\"all\"}"
        } else {
            "{\"mode\":\"entry\",\"ips\":[" + ips.joinToString(",") { "\"" + it + "\"" } + "]}"
        }
        try {
            val executor = EngineBridge.executor()
            executor.call { executor.exclude(json) }
        } catch (e: EngineException) {
            return TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor)
        }
        excludedIps = ips
        return null
    }

    /**
     * Promotes pendingExit. It stops a different previous exit and resyncs Xray if that exit was
     * still wired into the instance. It sets the WireGuard entry's keepalive to 0 unless the exit
     * runs in Xray, and switches the resolver mode once.
     */
    suspend fun commitExit() {
        val exit = pendingExit ?: return
        val previous = exitHop
        pendingExit = null
        exitHop = exit
        if (previous != null && previous !== exit) {
            // This is evaluated before stopHop, while the instance still points at the previous
            // hop.
            val wasInXray = previous is XrayHop &&
                (previous.instance.chained === previous || previous.instance.direct === previous)
            stopHop(previous)
            if (wasInXray) {
                syncXray()
            }
        }
        val entry = entryHop
        if (entry is WireGuardHop && exit.engineKind() != EngineKind.XRAY) {
            setKeepalive(entry, 0)
        }
        // The resolver switch happens at most once per exit lifetime; dropExit resets the flag.
        if (failClosed) {
            return
        }
        runLogged("the fail-closed resolver") { engine.useFailClosedResolver() }
        failClosed = true
    }

    /**
     * Starts a replacement entry as pendingEntry, beside the running entry. Any older pending
     * entry is discarded first, the offer's secrets are registered with the redactor before
     * parsing, and the TUN is not touched.
     */
    suspend fun prepareEntry(offer: ConnectParams): TunnelsServiceError? {
        discardPendingEntry()
        redactor.add(TunnelConfigFactory.collectSecrets(offer) as List<String>)
        val node = when (val parsed = TunnelConfigFactory.buildStartConfig(offer, protocolSet)) {
            is StartConfigSuccess -> parsed.config
            is StartConfigFailure -> return parsed.error
        }
        // Only a literal address is accepted here, with no DNS lookup; a host name ends in the
        // RESOLVE failure below.
        val ip = if (node.literalAddress() != null) node.host() else null
        if (ip == null) {
            return TunnelErrors.failure("RESOLVE", "the node's host name has no IPv4 address", null)
        }
        // Both the current and the new entry address are excluded while both run; toSet drops the
        // duplicate when they share an address, so one IP is sent.
        val excludeError = setExcluded(listOf(entryHop.address(), ip).toSet().toList())
        if (excludeError != null) {
            return excludeError
        }
        val started = when (node) {
            is WireGuardConfig -> startWireGuardEntry(node, ip)
            is Hysteria2Config -> startHysteria(node, ip, 0, false)
            is ProxyConfig -> startXrayEntry(node, ip)
            else -> FailedStart(TunnelsServiceError.UnsupportedProtocol)
        }
        val hop = when (started) {
            is StartedHop -> started.hop
            is FailedStart -> {
                // When the start fails, the exclusion shrinks back to the current entry alone.
                setExcluded(listOf(entryHop.address()))
                return started.error
            }
        }
        pendingEntry = hop
        // The check is not a full one (full = false): a Hysteria entry passes without a query, and
        // an Xray entry is queried with no host.
        val error = verifyHop(hop, false)
        if (error != null) {
            discardPendingEntry()
        }
        return error
    }

    /**
     * Starts a new exit behind the current entry as pendingExit. A WireGuard entry that owns the
     * TUN device is first demoted to a SOCKS dialer, because the exit's traffic has to flow
     * through the entry. The plan is the Triple that planExit returns.
     */
    suspend fun prepareExit(plan: Triple<StartConfig, String, XrayConfig?>): TunnelsServiceError? {
        discardPendingExit()
        val entry = entryHop
        if (entry is WireGuardHop && entry.attached) {
            val dialerError = demoteEntryToDialer()
            if (dialerError != null) {
                return dialerError
            }
        }
        // Only the entry's address stays excluded, so the exit's traffic is routed through the
        // entry.
        val excludeError = setExcluded(listOf(entryHop.address()))
        if (excludeError != null) {
            return excludeError
        }
        val node = plan.first
        val ip = plan.second
        val started = when (node) {
            is WireGuardConfig -> startWireGuardExit(node, ip)
            is Hysteria2Config -> startHysteria(node, ip, entryHop.engineHandle(), true)
            is ProxyConfig -> startXrayExit(checkNotNull(plan.third), node, ip)
            else -> FailedStart(TunnelsServiceError.UnsupportedProtocol)
        }
        val hop = when (started) {
            is StartedHop -> started.hop
            is FailedStart -> {
                // A failed demotion rebind can leave the TUN unbound; it is then bound to whatever
                // wantedBinding picks for the current hops.
                if (binding == null) {
                    rebind(wantedBinding())
                }
                return started.error
            }
        }
        pendingExit = hop
        // The exit is checked fully through the entry before anything is routed to it.
        val error = verifyHop(hop, true)
        if (error != null) {
            log.log(LogLevel.WARN, "exit: the pre-flight through the entry failed")
            discardPendingExit()
        }
        return error
    }

    /**
     * Binds the TUN to the target, which requires an open TUN device. A device binding hands a dup
     * of the descriptor to the engine, and a SOCKS binding starts hev on the endpoint. binding is
     * set only on success.
     */
    suspend fun bind(target: TunBinding): TunnelsServiceError? {
        val tun = tunDevice ?: return TunnelsServiceError.PermissionDenied
        when (target) {
            is DeviceBinding -> {
                val fd = try {
                    // detachFd gives up the ParcelFileDescriptor's ownership, so the raw fd
                    // belongs to the engine once attach succeeds.
                    tun.descriptor.dup().detachFd()
                } catch (e: IOException) {
                    return TunnelErrors.fromException(e)
                }
                try {
                    val handle = target.hop.handle
                    val executor = EngineBridge.executor()
                    executor.call { executor.attach(handle, fd) }
                } catch (e: EngineException) {
                    // After a failed attach nobody owns the dup, so it is adopted again and closed
                    // here.
                    runLogged("the dup's close") { ParcelFileDescriptor.adoptFd(fd).close() }
                    return TunnelErrors.engineFailure(EngineStage.ATTACH, e.e, e.message ?: "", redactor)
                }
                target.hop.attached = true
                binding = target
                return null
            }
            is SocksBinding -> {
                val error = startHev(target.socks)
                if (error != null) {
                    return error
                }
                binding = target
                return null
            }
        }
    }

    /**
     * Starts hev on the TUN and waits for it to report running, allowing two starts. Attempt 0
     * starts and polls. On failure, attempt 1 stops hev and starts again, and a second failure
     * stops it and returns the HEV error.
     */
    suspend fun startHev(socks: SocksEndpoint): TunnelsServiceError? {
        val tun = tunDevice ?: return TunnelsServiceError.PermissionDenied
        val config = HevConfig.forSocks(socks)
        val maxStarts = 2
        var attempt = 0
        while (true) {
            if (attempt > 0) {
                hevRunning = false
                runLogged("hev's stop") { engine.stopHev() }
            }
            if (attempt >= maxStarts) {
                return TunnelErrors.componentError(Component.HEV, "it did not run after two starts")
            }
            // Hev gets the TUN's own descriptor, not a dup. hevRunning is set before polling, so
            // the retry or the final give-up stops a hev that never reported running.
            try {
                val fd = tun.descriptor.fd
                withContext(Dispatchers.IO) { engine.startHev(config, fd) }
            } catch (e: IOException) {
                return TunnelErrors.fromException(e)
            } catch (e: IllegalStateException) {
                return TunnelErrors.fromException(e)
            }
            hevRunning = true
            // hev counts as started only once it reports running within the timeout
            val running = withTimeoutOrNull(HEV_START_TIMEOUT) {
                while (!engine.isHevRunning()) {
                    delay(POLL_INTERVAL)
                }
                true
            }
            if (running == true) {
                return null
            }
            attempt++
        }
    }

    /**
     * Starts a Hysteria 2 hop with fresh SOCKS credentials. Port 0 is only a placeholder until the
     * engine reports the real port. via is 0 for an entry and the entry's engine handle for an
     * exit.
     */
    suspend fun startHysteria(node: Hysteria2Config, ip: String, via: Int, asExit: Boolean): StartResult {
        val user = SocksEndpoint.randomToken()
        val password = SocksEndpoint.randomToken()
        val socks = SocksEndpoint(user, 0, password)
        // The credentials are registered with the redactor before any log line or error message
        // could contain them.
        redactor.add(socks.secret())
        val config = HysteriaConfig.build(node, ip, user, password, asExit).toString()
        val started: HysteriaStart
        val side: String
        try {
            // NonCancellable lets the engine start finish even if the caller is cancelled, so the
            // handle of a started hop reaches the HopChain.
            started = withContext(NonCancellable) { engine.startHysteria(config, via) }
            side = if (asExit) "exit" else "entry"
        } catch (e: EngineException) {
            return FailedStart(TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor))
        }
        log.log(LogLevel.INFO, side + ": Hysteria 2 " + node.host + ":" + node.port + " runs, UDP " + started.udp)
        val hop = HysteriaHop(started.handle, ip, node, SocksEndpoint(socks.user, started.port, socks.password), started.udp)
        return StartedHop(hop)
    }

    /**
     * Starts a WireGuard entry on its own netstack with a SOCKS listener, not attached to the TUN.
     * The hop gets MTU 1280, and a missing socksPort from the engine counts as an activation
     * failure.
     */
    suspend fun startWireGuardEntry(node: WireGuardConfig, ip: String): StartResult {
        val user = SocksEndpoint.randomToken()
        val password = SocksEndpoint.randomToken()
        val socks = SocksEndpoint(user, 0, password)
        redactor.add(socks.secret())
        val netstack = NetstackConfig(WireGuardKeys.encode(node.credentials), dnsConfig.servers, socks)
        val started: NetstackStart = try {
            withContext(NonCancellable) { engine.startWireGuardNetstack(node, ip, netstack) }
        } catch (e: EngineException) {
            return FailedStart(TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor))
        }
        val socksPort = started.socksPort ?: return FailedStart(TunnelErrors.activationFailed())
        log.log(LogLevel.INFO, "entry: " + node.protocol() + " " + node.host + ":" + node.port + " runs headless on its netstack")
        val hop = WireGuardHop(started.handle, ip, node, 1280, false, SocksEndpoint(socks.user, socksPort, socks.password))
        return StartedHop(hop)
    }

    /**
     * Starts a WireGuard exit routed through the entry's engine handle. The MTU comes from the
     * entry's engine kind, the S4 parameter and the endpoint, and an absent or non-numeric S4
     * counts as 0. The exit has no SOCKS listener, so it is bound as a device.
     */
    suspend fun startWireGuardExit(node: WireGuardConfig, ip: String): StartResult {
        val kind = entryHop.engineKind()
        val s4 = node.params.values[AwgParam.S4]
        val s4Value = s4?.toIntOrNull() ?: 0
        val mtu = ExitMtu.compute(kind, s4Value, ip + ":" + node.port)
        val flavor = node.flavor
        var params = node.params
        val values = params.values
        if (values.isNotEmpty()) {
            // junk packets are switched off for a hop inside another tunnel
            val map = LinkedHashMap(values)
            map[AwgParam.JC] = "0"
            map.remove(AwgParam.JMIN)
            map.remove(AwgParam.JMAX)
            // Only JC, JMIN and JMAX change; every other AWG value and the headerKey carry over in
            // their original order.
            params = AwgParams(map, params.headerKey)
        }
        val uapi = Uapi.build(node, ip, params)
        val via = entryHop.engineHandle()
        // An entry without an engine handle makes require throw IllegalArgumentException rather
        // than return a FailedStart.
        require(via > 0) { "an exit runs through a hop" }
        val spec = buildJsonObject {
            put("kind", flavor.kind)
            put("uapi", uapi.text)
            put("via", via)
            put("mtu", mtu)
            put("backend", buildJsonObject { put("kind", "none") })
        }.toString()
        val request = TextConfig(spec, 4)
        val handle: Int = try {
            withContext(NonCancellable) { engine.startWireGuardExit(request) }
        } catch (e: EngineException) {
            return FailedStart(TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor))
        }
        log.log(LogLevel.INFO, "exit: " + node.protocol() + " " + node.host + ":" + node.port + " runs headless, MTU " + mtu)
        return StartedHop(WireGuardHop(handle, ip, node, mtu, false, null))
    }

    /**
     * Puts an Xray entry into the shared instance as its direct hop. The instance is created on
     * first use with handle 0, and a config with unpinned security is refused. When applyXray
     * fails, the previous direct hop is restored.
     */
    suspend fun startXrayEntry(node: ProxyConfig, ip: String): StartResult {
        val config = node.template.forAddress(ip).withStrict(dnsConfig.strict)
        if (config.security is UnpinnedSecurity) {
            return FailedStart(TunnelsServiceError.EmptyCredentials)
        }
        var instance = xrayInstance
        if (instance == null) {
            instance = XrayInstance(0, newSocks(), "single")
            xrayInstance = instance
        }
        val hop = XrayHop(instance, ip, node, config)
        val previous = instance.direct
        instance.direct = hop
        // A direct entry dials out itself, so any upstream left over from an earlier chain is
        // cleared.
        instance.upstream = null
        val error = applyXray()
        if (error != null) {
            instance.direct = previous
            return FailedStart(error)
        }
        return StartedHop(hop)
    }

    /**
     * Puts an Xray exit into the shared instance as its chained hop. When the entry is not Xray,
     * the chain dials through the entry's socks; an Xray entry lives in the same instance and
     * needs no upstream.
     */
    suspend fun startXrayExit(config: XrayConfig, node: ProxyConfig, ip: String): StartResult {
        val entry = entryHop
        var instance = xrayInstance
        if (instance == null) {
            instance = XrayInstance(0, newSocks(), "viaSocks")
            xrayInstance = instance
        }
        val hop = XrayHop(instance, ip, node, config)
        val previous = instance.chained
        instance.chained = hop
        instance.upstream = if (entry is XrayHop) null else socksOf(entry)
        val error = applyXray()
        if (error == null) {
            log.log(LogLevel.INFO, "exit: " + node.protocol + " " + node.host + ":" + node.port() + " runs in the Xray instance (" + instance.label + ")")
            return StartedHop(hop)
        }
        // Rollback: the previous chained hop comes back, its upstream is kept only if a previous
        // hop exists, and syncXray reapplies or stops the instance.
        instance.chained = previous
        if (previous == null) {
            instance.upstream = null
        }
        syncXray()
        return FailedStart(error)
    }

    suspend fun stopHop(hop: Hop) {
        withContext(NonCancellable) { engine.stopHop(hop) }
    }

    /**
     * Stops only the instance this chain still holds. Handle 0 means the engine never started it,
     * so only the field is cleared.
     */
    suspend fun stopXray(instance: XrayInstance) {
        if (xrayInstance !== instance) {
            return
        }
        xrayInstance = null
        if (instance.handle == 0) {
            return
        }
        // hev is unbound from the instance's socks-in before the instance stops.
        releaseSocks(instance.socks)
        runLogged("xrayStop") { engine.stopXray(instance.handle) }
    }

    /**
     * Unbinds the TUN and gives up this chain's reference to it. keep = true returns the device to
     * the caller still open; otherwise it is closed here and null is returned.
     */
    suspend fun closeTun(keep: Boolean): TunDevice? {
        withContext(NonCancellable) { unbind() }
        val tun = tunDevice
        tunDevice = null
        if (!keep) {
            if (tun != null) {
                runLogged("the TUN's close") { tun.close() }
            }
            return null
        }
        return tun
    }

    /**
     * Turns an attached WireGuard entry into a headless SOCKS dialer on a fresh netstack, so the
     * TUN can move to hev. A non-WireGuard entry is left alone and returns null.
     */
    suspend fun demoteEntryToDialer(): TunnelsServiceError? {
        val entry = entryHop as? WireGuardHop ?: return null
        val user = SocksEndpoint.randomToken()
        val password = SocksEndpoint.randomToken()
        val socks = SocksEndpoint(user, 0, password)
        redactor.add(socks.secret())
        val netstack = NetstackConfig(WireGuardKeys.encode(entry.node.credentials), dnsConfig.servers, socks)
        val port: Int = try {
            withContext(NonCancellable) { engine.toDialer(entry, netstack) }
        } catch (e: EngineException) {
            return TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor)
        }
        entry.attached = false
        if (bindsTo(binding, entry)) {
            binding = null
        }
        val dialer = SocksEndpoint(socks.user, port, socks.password)
        entry.socks = dialer
        log.log(LogLevel.INFO, "chain: the WireGuard entry is a dialer now")
        // The elvis returns null when the SOCKS rebind succeeds. On failure the entry's device
        // binding is retried, and if that attaches again the dialer socks is dropped; the SOCKS
        // error is still returned.
        val error = rebind(SocksBinding(dialer)) ?: return null
        rebind(DeviceBinding(entry))
        if (entry.attached) {
            entry.socks = null
        }
        return error
    }

    /**
     * Removes the exit and puts the chain back to entry-only. The TUN is rebound to the entry
     * before the exit stops, so traffic never points at a stopped hop. Keepalive 25 is restored on
     * a WireGuard entry, the resolver mode is reset, and the exclusion goes back to "all".
     */
    suspend fun dropExit(): TunnelsServiceError? {
        discardPendingExit()
        val exit = exitHop
        val entry = entryHop
        val target = if (entry is WireGuardHop) DeviceBinding(entry) else bindingFor(entry)
        // The rebind is skipped only when the entry binding is already in place and the DNS
        // servers are unchanged.
        val error = if (sameBinding(target, binding) && boundDns == dnsConfig.servers) {
            null
        } else {
            rebind(target)
        }
        exitHop = null
        if (exit != null) {
            stopHop(exit)
            if (exit is XrayHop) {
                syncXray()
            }
        }
        val wireGuard = entryHop as? WireGuardHop
        if (wireGuard != null) {
            // An attached entry carries traffic as a device, so its dialer socks is dropped.
            if (wireGuard.attached) {
                wireGuard.socks = null
            }
            setKeepalive(wireGuard, 25)
        }
        if (failClosed) {
            runLogged("the preset resolver") { engine.usePresetResolver() }
            failClosed = false
        }
        // The result of setExcluded is ignored here; only the rebind error is returned.
        setExcluded(null)
        return error
    }

    /**
     * Stops a pending entry, if there is one, and shrinks the exclusion back to the committed
     * entry's address.
     */
    suspend fun discardPendingEntry() {
        val pending = pendingEntry ?: return
        pendingEntry = null
        stopHop(pending)
        if (pending is XrayHop) {
            syncXray()
        }
        setExcluded(listOf(entryHop.address()))
    }

    /**
     * Stops a pending exit, if there is one. When both the pending and the committed exit are Xray
     * hops in the same instance, the instance is pointed back at the committed exit and nothing is
     * stopped.
     */
    suspend fun discardPendingExit() {
        val pending = pendingExit ?: return
        pendingExit = null
        val exit = exitHop
        val instance = xrayInstance
        if (pending is XrayHop && exit is XrayHop && instance != null && instance === exit.instance) {
            // the Xray instance takes the running exit back instead of stopping
            instance.chained = exit
            val entry = entryHop.takeUnless { it is XrayHop }
            instance.upstream = if (entry != null) socksOf(entry) else null
            syncXray()
            return
        }
        // When the TUN was already moved to the pending exit, it is rebound to the committed hops
        // before that exit stops.
        if (bindsTo(binding, pending)) {
            rebind(wantedBinding())
        }
        stopHop(pending)
        if (pending is XrayHop) {
            syncXray()
        }
    }

    suspend fun applyXray(): TunnelsServiceError? {
        // Cancellation must not interrupt pushing the instance's config, so the engine call runs
        // under NonCancellable.
        return withContext(NonCancellable) { engine.applyXray(xrayInstance) }
    }

    suspend fun rebind(target: TunBinding): TunnelsServiceError? {
        // Unbind and bind both finish together even when the caller is cancelled, so the TUN is
        // not left unbound mid-switch.
        return withContext(NonCancellable) {
            unbind()
            bind(target)
        }
    }

    /**
     * Promotes pendingEntry to entryHop and narrows the exclusion to its address. An Xray previous
     * entry is stopped only while it is still the instance's direct hop. A new WireGuard entry
     * under a non-Xray exit gets keepalive 0.
     */
    suspend fun commitEntry() {
        val entry = pendingEntry ?: return
        val previous = entryHop
        pendingEntry = null
        entryHop = entry
        if (previous !is XrayHop || previous.instance.direct === previous) {
            stopHop(previous)
        }
        setExcluded(listOf(entry.address()))
        val exit = exitHop
        if (entry !is WireGuardHop || exit == null || exit.engineKind() == EngineKind.XRAY) {
            return
        }
        setKeepalive(entry, 0)
    }

    /**
     * The exit wins when there is one. Without an exit, a WireGuard entry uses its device if it is
     * attached or has no dialer socks; anything else falls back to bindingFor.
     */
    fun wantedBinding(): TunBinding {
        val exit = exitHop
        if (exit != null) {
            return bindingFor(exit)
        }
        val entry = entryHop
        if (entry is WireGuardHop && (entry.attached || entry.socks == null)) {
            return DeviceBinding(entry)
        }
        return bindingFor(entry)
    }

    /**
     * Undoes the current binding: hev stops only if it is marked running, and a device is detached
     * only if it is still attached. binding is cleared in every case, including when the TUN was
     * already unbound.
     */
    suspend fun unbind() {
        val current = binding
        if (current != null) {
            when (current) {
                is SocksBinding -> {
                    if (hevRunning) {
                        hevRunning = false
                        runLogged("hev's stop") { engine.stopHev() }
                    }
                }
                is DeviceBinding -> {
                    val hop = current.hop
                    if (hop.attached) {
                        hop.attached = false
                        runLogged("the device's detach") { engine.detach(hop.handle) }
                    }
                }
            }
        }
        binding = null
    }

    /**
     * Unbinds hev if its SOCKS binding uses the endpoint being released. The match is by identity
     * or by equal port, so a copy of the endpoint on the same port also counts.
     */
    suspend fun releaseSocks(socks: SocksEndpoint) {
        val current = binding as? SocksBinding
        if (current != null) {
            val bound = current.socks
            if (bound === socks || bound.port == socks.port) {
                log.log(LogLevel.INFO, "chain: hev leaves the Xray instance's socks-in before it stops")
                unbind()
            }
        }
    }

    /**
     * A shorter teardown than dropExit: it always rebinds to the entry and resets keepalive, but
     * leaves the resolver mode and the exclusion as they are.
     */
    suspend fun detachExit() {
        discardPendingExit()
        val exit = exitHop ?: return
        rebind(bindingFor(entryHop))
        exitHop = null
        stopHop(exit)
        if (exit is XrayHop) {
            syncXray()
        }
        val wireGuard = entryHop as? WireGuardHop
        if (wireGuard != null) {
            setKeepalive(wireGuard, 25)
        }
    }

    /**
     * Opens the VPN interface on the IO dispatcher. It returns null when establish yields no
     * device, OpenedTun on success, and FailedTun for the three exception types caught below.
     */
    suspend fun openTun(spec: TunSpec): Any? {
        try {
            val request = tunRequests(spec, dnsConfig)
            val tun = withContext(Dispatchers.IO) { vpn.establish(request) } ?: return null
            return OpenedTun(tun)
        } catch (e: IllegalArgumentException) {
            return FailedTun(TunnelErrors.tunFailure(e))
        } catch (e: IllegalStateException) {
            return FailedTun(TunnelErrors.tunFailure(e))
        } catch (e: SecurityException) {
            return FailedTun(TunnelErrors.tunFailure(e))
        }
    }

    /**
     * Makes pendingEntry the only hop and drops both the old entry and the exit. Hops in the Xray
     * instance are unhooked first, and the TUN is rebound to the new entry before the old hops
     * stop. Xray hops are left to syncXray rather than stopHop.
     */
    suspend fun swapEntry(): TunnelsServiceError? {
        val entry = pendingEntry ?: return TunnelErrors.activationFailed()
        val previous = entryHop
        val exit = exitHop
        pendingEntry = null
        entryHop = entry
        exitHop = null
        val instance = xrayInstance
        var xrayChanged: Boolean
        // A committed exit that is the instance's chained hop is removed together with its
        // upstream.
        if (instance != null && instance.chained === exit && exit != null) {
            instance.chained = null
            instance.upstream = null
            xrayChanged = true
        } else {
            xrayChanged = false
        }
        // The old entry leaves the instance as well, unless the new entry is the same hop.
        if (instance != null && instance.direct === previous && previous !== entry) {
            instance.direct = null
            xrayChanged = true
        }
        val error = rebind(bindingFor(entry))
        if (exit != null && exit !is XrayHop) {
            stopHop(exit)
        }
        if (xrayChanged) {
            syncXray()
        }
        if (previous !is XrayHop) {
            stopHop(previous)
        }
        setExcluded(listOf(entry.address()))
        val wireGuard = entry as? WireGuardHop
        if (wireGuard != null) {
            setKeepalive(wireGuard, 25)
        }
        return error
    }

    /**
     * A WireGuard hop uses its socks only while it is the entry or pending entry and has one; an
     * exit always binds as a device. Hysteria and Xray hops are always reached through SOCKS, and
     * Xray through the instance's shared socks.
     */
    fun bindingFor(hop: Hop): TunBinding = when (hop) {
        is WireGuardHop -> {
            val socks = hop.socks
            if (socks != null && (hop === entryHop || hop === pendingEntry)) {
                SocksBinding(socks)
            } else {
                DeviceBinding(hop)
            }
        }
        is HysteriaHop -> SocksBinding(hop.socks)
        is XrayHop -> SocksBinding(hop.instance.socks)
    }

    /** Runs a best-effort step; failures other than cancellation are only logged. */
    suspend fun runLogged(what: String, block: suspend () -> Any?) {
        try {
            block()
        } catch (e: Exception) {
            // kotlinx's CancellationException is this same Java type, so coroutine cancellation is
            // rethrown rather than logged.
            if (e is CancellationException) {
                throw e
            }
            val reason = if (e is EngineException) e.e else Throwables.describe(e)
            log.log(LogLevel.WARN, "chain: " + what + " failed (" + reason + ")")
        }
    }

    /**
     * Asks the engine for the hop's status. An engine error other than CLOSED gives UnknownHealth
     * rather than a failure. Example: a WireGuard handshake 200 s old is over 180 s, so the hop is
     * broken; a lastHandshake of 0 means none yet and is not judged.
     */
    suspend fun checkHop(hop: Hop): HopHealth {
        val component = when (hop) {
            is WireGuardHop -> null
            is XrayHop -> Component.XRAY
            is HysteriaHop -> Component.HYSTERIA
        }
        val status: HopStatus = try {
            engine.status(hop.engineHandle())
        } catch (e: EngineException) {
            if (e.e != "CLOSED") {
                return UnknownHealth
            }
            return BrokenHop(if (component != null) TunnelErrors.componentFailure(component, "its hop is gone") else TunnelErrors.activationFailed())
        }
        if (!status.alive) {
            return BrokenHop(if (component != null) TunnelErrors.componentFailure(component, "its hop is no longer alive") else TunnelErrors.activationFailed())
        }
        if (hop is WireGuardHop) {
            val lastHandshake = status.handshake?.lastEpochSecond ?: 0L
            if (lastHandshake > 0L) {
                val age = clock().epochSecond - lastHandshake
                if (age > HANDSHAKE_STALE.toLong(DurationUnit.SECONDS)) {
                    return BrokenHop(TunnelErrors.failure("TIMEOUT", "the node answered no handshake for over 180 s", null))
                }
            }
        }
        return HealthyHop
    }

    /**
     * Checks each hop, then checks hev when a SOCKS binding should have it running. If hev stopped
     * by itself it is restarted; if the restart fails, the failure is blamed on the exit when hev
     * serves the exit, otherwise on the entry.
     */
    suspend fun checkHealth(): Pair<HopHealth, HopHealth?> {
        var entryHealth = checkHop(entryHop)
        val exit = exitHop
        var exitHealth: HopHealth? = if (exit == null) null else checkHop(exit)
        val socksBinding = binding as? SocksBinding
        if (socksBinding == null || !hevRunning) {
            return Pair(entryHealth, exitHealth)
        }
        if (engine.isHevRunning()) {
            return Pair(entryHealth, exitHealth)
        }
        log.log(LogLevel.WARN, "hev stopped by itself: it starts again on the same interface")
        hevRunning = false
        val restartError = startHev(socksBinding.socks)
        if (restartError != null) {
            val broken = BrokenHop(TunnelErrors.componentFailure(Component.HEV, "it did not run after two starts"))
            val currentExit = exitHop
            if (currentExit != null && bindsTo(binding, currentExit)) {
                exitHealth = broken
            } else {
                entryHealth = broken
            }
        }
        return Pair(entryHealth, exitHealth)
    }

    /**
     * Picks a port from the allocator and fresh credentials for an Xray instance's socks-in, and
     * registers the secret with the redactor.
     */
    fun newSocks(): SocksEndpoint {
        val port = portAllocator()
        val user = SocksEndpoint.randomToken()
        val password = SocksEndpoint.randomToken()
        val socks = SocksEndpoint(user, port, password)
        redactor.add(socks.secret())
        return socks
    }

    /**
     * Parses an exit offer and fixes its address, resolving the host when it is not a literal. It
     * returns RefusedExit or ReadyExit of (config, ip, Xray config or null), which is the plan
     * prepareExit expects.
     */
    suspend fun planExit(offer: ConnectParams): Any {
        redactor.add(TunnelConfigFactory.collectSecrets(offer) as List<String>)
        val node = when (val parsed = TunnelConfigFactory.buildStartConfig(offer, protocolSet)) {
            is StartConfigSuccess -> parsed.config
            is StartConfigFailure -> {
                log.log(LogLevel.WARN, "exit refused: " + parsed.reason)
                return RefusedExit(parsed.error)
            }
        }
        val literal = if (node.literalAddress() != null) node.host() else null
        val ip: String = literal ?: when (val resolved = resolveHost(node.host())) {
            is ResolvedHost -> resolved.ip
            is UnresolvedHost -> return RefusedExit(resolved.error)
        }
        var config: XrayConfig? = null
        val xrayNode = node as? ProxyConfig
        if (xrayNode != null) {
            // An exit's Xray config always runs without strict mode; unpinned security is pinned
            // from a TLS probe through the entry.
            config = xrayNode.template.forAddress(ip).withStrict(false)
            if (config.security is UnpinnedSecurity) {
                config = probeTls(config, xrayNode, ip)
            }
        }
        return ReadyExit(Triple(node, ip, config))
    }

    /**
     * Sends one DNS query from the first configured server's probe through the hop and retries on
     * engine errors. Callers pass 1 or 2; with zero attempts, checkNotNull throws
     * IllegalStateException.
     */
    suspend fun queryStatus(handle: Int, host: String?, attempts: Int): TunnelsServiceError? {
        var lastError: EngineException? = null
        val probe = DnsProbes.forServers(dnsConfig.servers).first()
        var attempt = 0
        while (attempt < attempts) {
            try {
                val query = probe.query(host)
                val executor = EngineBridge.executor()
                executor.call { executor.query(handle, query) }
                return null
            } catch (e: EngineException) {
                lastError = e
                attempt++
            }
        }
        val error = checkNotNull(lastError)
        return TunnelErrors.engineFailure(EngineStage.STATUS, error.e, error.message ?: "", redactor)
    }

    /**
     * An attached WireGuard entry counts as reachable without a query. Otherwise up to two server
     * probes are tried through the entry's handle, and the first success returns true.
     */
    suspend fun probeEntry(): Boolean {
        val entry = entryHop
        if (entry is WireGuardHop && entry.attached) {
            return true
        }
        val probes = DnsProbes.forServers(dnsConfig.servers).take(2).iterator()
        while (probes.hasNext()) {
            val probe = probes.next()
            try {
                val handle = entry.engineHandle()
                val query = probe.query(null)
                val executor = EngineBridge.executor()
                executor.call { executor.query(handle, query) }
                return true
            } catch (e: EngineException) {
                log.log(LogLevel.INFO, "the entry's probe failed (" + e.e + ")")
            }
        }
        return false
    }

    /**
     * Fetches the node's TLS certificate fingerprint through the entry; via -1 is used when a
     * WireGuard entry owns the TUN. The SNI is sent only when no serverName is configured. Any
     * engine error or malformed answer pins with null.
     */
    suspend fun probeTls(config: XrayConfig, node: ProxyConfig, ip: String): XrayConfig {
        var fingerprint: String? = null
        val sni = if (node.serverName == null) node.host else null
        val entry = entryHop
        val via = if ((entry as? WireGuardHop)?.attached != true) entry.engineHandle() else -1
        try {
            val port = config.endpoint.port()
            val executor = EngineBridge.executor()
            val answer: String = executor.call { executor.tlsFingerprint(ip, port, sni, via) }
            fingerprint = if (FINGERPRINT.matches(answer)) answer else null
        } catch (e: EngineException) {
            log.log(LogLevel.INFO, "exit: the node answered no TLS handshake through the entry (" + e.e + "): plaintext")
        }
        return CertificatePins.apply(config, fingerprint)
    }

    /**
     * WireGuard always needs a handshake. Hysteria is queried only for a full check. Xray is
     * always queried, twice at most, with host "proxy" on a full check.
     */
    suspend fun verifyHop(hop: Hop, full: Boolean): TunnelsServiceError? {
        when (hop) {
            is WireGuardHop -> {
                val result = Guarded.run({ engine.checkHandshake(hop.handle) }, redactor)
                return when (result) {
                    is GuardedOk -> null
                    is GuardedError -> result.error
                }
            }
            is HysteriaHop -> {
                if (!full) {
                    return null
                }
                return queryStatus(hop.handle, null, 1)
            }
            is XrayHop -> {
                val host = if (full) "proxy" else null
                return queryStatus(hop.instance.handle, host, 2)
            }
        }
    }

    /**
     * Moves the committed exit onto pendingEntry. WireGuard and Hysteria exits are handed off in
     * the engine. An Xray exit is reconfigured with the new entry's socks as upstream, verified,
     * and then bound.
     */
    suspend fun rehomeExit(): TunnelsServiceError? {
        val entry = pendingEntry ?: return TunnelErrors.activationFailed()
        val exit = exitHop ?: return TunnelErrors.activationFailed()
        when (exit) {
            is WireGuardHop, is HysteriaHop -> return handoff(exit, entry)
            is XrayHop -> Unit
        }
        if (entry !is XrayHop) {
            val instance = checkNotNull(xrayInstance)
            instance.direct = null
            instance.upstream = socksOf(entry)
            val applyError = applyXray()
            if (applyError != null) {
                return applyError
            }
        }
        val verifyError = verifyHop(exit, true)
        if (verifyError != null) {
            return verifyError
        }
        return rebind(bindingFor(exit))
    }

    suspend fun handoff(exit: Hop, entry: Hop): TunnelsServiceError? {
        try {
            withContext(NonCancellable) { engine.handoff(exit, entry) }
        } catch (e: EngineException) {
            return TunnelErrors.engineFailure(EngineStage.START, e.e, e.message ?: "", redactor)
        }
        return null
    }

    /**
     * Resolves the host within RESOLVE_TIMEOUT. Any address AddressPolicy rejects refuses the
     * exit, even when others are fine. The first IPv4 address is formatted with each byte masked,
     * so byte -64 becomes 192.
     */
    suspend fun resolveHost(host: String?): HostResolution {
        val addresses: List<InetAddress> = withTimeoutOrNull(RESOLVE_TIMEOUT) { engine.resolve(host) }
            ?: return UnresolvedHost(TunnelErrors.failure("RESOLVE", "the node's host name did not resolve within 5 s", null))
        val violation = addresses.firstNotNullOfOrNull { AddressPolicy.violation(it) }
        if (violation != null) {
            log.log(LogLevel.WARN, "exit refused: its host name resolves to an address no hop may have, " + violation)
            return UnresolvedHost(TunnelsServiceError.EmptyCredentials)
        }
        val ipv4 = addresses.firstOrNull { it.address.size == 4 }
        if (ipv4 != null) {
            var ip: String? = ipv4.address.joinToString(".") { (it.toInt() and 0xff).toString() }
            if (Ipv4Literals.parse(ip) == null) {
                ip = null
            }
            if (ip != null) {
                return ResolvedHost(ip)
            }
        }
        return UnresolvedHost(TunnelErrors.failure("RESOLVE", "the node's host name has no IPv4 address", null))
    }

    /**
     * Stores the new DNS config and, unless the fail-closed resolver is in use, points the engine
     * at the first server on port 53. A strict-mode change rebuilds an Xray direct entry, and the
     * TUN is rebound when the binding or server list no longer matches.
     */
    suspend fun updateDns(config: DnsConfig): TunnelsServiceError? {
        val strictChanged = config.strict != dnsConfig.strict
        dnsConfig = config
        if (!failClosed) {
            try {
                engine.setResolver(config.servers.first() + ":53")
            } catch (e: EngineException) {
                return TunnelErrors.engineFailure(EngineStage.RESOLVER, e.e, e.message ?: "", redactor)
            }
        }
        val entry = entryHop
        val instance = xrayInstance
        // XrayHop is rebuilt rather than changed, so entryHop and the instance's direct hop are
        // both replaced with the new object.
        if (strictChanged && entry is XrayHop && instance != null && instance.direct === entry) {
            val updated = XrayHop(instance, entry.host, entry.node, entry.config.withStrict(config.strict))
            instance.direct = updated
            entryHop = updated
            val applyError = applyXray()
            if (applyError != null) {
                return applyError
            }
        }
        val target = wantedBinding()
        if (boundDns == config.servers && sameBinding(target, binding)) {
            return null
        }
        return rebind(target)
    }

    /* The engine handles of the controller's older form (StatusPoller); nothing sets them in this version. */
    var mainHandle: Int = 0
    var firstHandle: Int? = null
    var secondHandle: Int? = null
    var thirdHandle: Int? = null
    var watchHandle: Int? = null

    /** Stops every hop, as the session's stop does (the interface stays for closeTun). */
    suspend fun stop() {
        discardPendingEntry()
        dropExit()
        // The pending entry and the exit stop first, then the Xray instance, and the entry hop
        // last.
        xrayInstance?.let { stopXray(it) }
        stopHop(entryHop)
    }

    /** Stops the engine behind [handle]. */
    suspend fun closeHandle(handle: Int) = engine.stopXray(handle)

    /** Stops the watch behind [handle] (an engine handle too). */
    suspend fun closeWatch(handle: Int) = engine.stopXray(handle)

    /*
     * The re-entry points of other versions' continuation frames (ContinuationStateB,
     * SuspendingCollectState, SuspendedJoin, TlsProbeContinuation): nothing builds those frames.
     */
    fun startXrayInstance(engine: Any?, proxy: Any?, port: Int, strict: Boolean, frame: Any?): Any? = FragmentCalls.missing("startXrayInstance")

    fun attachRoute(sink: Any?, frame: Any?): Any? = FragmentCalls.missing("attachRoute")

    fun startSocksChain(upstream: Any?, downstream: Any?, frame: Any?): Any? = FragmentCalls.missing("startSocksChain")

    fun probeTls(frame: Any?, config: Any?, node: Any?, ip: Any?): Any? = FragmentCalls.missing("probeTls(frame)")
}
