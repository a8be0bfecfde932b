/*
 * Combines what the tunnel service reports (target) with what this client has asked for, and
 * publishes the result as one RequestState for the UI. Each Command goes through handleEvent to a
 * handler. Connect, stop, exit and kill-switch handlers update their bookkeeping fields and then
 * call publishState, which computes the next state from all of them. Counters such as sessionGen,
 * stopGeneration, phaseRevision and networkEpoch let coroutines launched on scope see whether a
 * newer call has overtaken them before they write anything back. The home IP is read only while
 * allowsHomeIp(target) holds, and a network change drops it.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceException
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected as TunnelUp
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connecting as TunnelConnecting
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected as TunnelIdle
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed as TunnelDown
import io.fenvetra.dvpnsdk.tunnel.internal.service.Offline as TunnelOffline
import io.fenvetra.dvpnsdk.tunnel.internal.service.Recovering as TunnelReconnecting
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the connection commands against the tunnel service and publishes the connection state.
 */
class TunnelConnection(
    val binding: TunnelListStorage,
    val ipProvider: ServiceFactory,
    val clientProvider: ServiceFactory,
    val placeSource: DnsResolver,
    val networkFlow: Flow<@JvmSuppressWildcards Any>,
    val placesFlow: Flow<@JvmSuppressWildcards Any>,
    val settings: ActionLambda,
    val eventFlow: Flow<@JvmSuppressWildcards Any>,
    val connector: StorageFileHolder,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val clock: CacheStore,
    val logger: AppLogger,
    val storage: BackupFileWriter,
    val eventSource: Flow<@JvmSuppressWildcards Any?>,
    val prefs: DelegatingFunctionReference,
) {

    /**
     * Holds the last state computed by publishState; publicState is its read-only view.
     */
    val _state = MutableStateFlow<RequestState>(IdleState)
    /**
     * Set to true by restoreService once the service check has finished, even when that check
     * threw.
     */
    val _enabled = MutableStateFlow(false)
    /**
     * Null until readHomeIp stores a result; cleared on a network change, or by publishState when
     * marked stale.
     */
    val _homeIp = MutableStateFlow<IpLookupResult?>(null)
    /**
     * Unlimited capacity, so trySend in emitEvent never fails for lack of room.
     */
    val eventChannel = Channel<StampedEvent>(Channel.UNLIMITED)
    /**
     * requestAndAwait queues ConnectCommand here; send does not suspend on an unlimited channel.
     */
    val requestChannel = Channel<Command>(Channel.UNLIMITED)
    val started = AtomicBoolean(false)

    /**
     * Incremented on every connect; emitEvent stamps it on each event.
     */
    @Volatile
    var connectSerial = 0

    /**
     * Incremented by both connect and stop, and stamped on each event next to connectSerial.
     */
    @Volatile
    var requestSerial = 0

    @Volatile
    var eventStamp: Long? = null

    /**
     * Last tunnel state known here; publishState, checkExit, setKillSwitch and the exit handlers
     * all branch on it.
     */
    var target: TunnelState = TunnelIdle
    /**
     * publishState compares it with lastStamp: when they are equal, a failed tunnel shows as idle
     * instead of refreshing.
     */
    var sessionId = 0L
    /**
     * Places snapshot read by findPlaceByTarget, reconnect, onConsentRefused and setFailure; each
     * of them tolerates null.
     */
    var snapshot: PlacesSnapshot? = null

    /**
     * Place of the latest connect, with the snapshot's protocols applied; first choice for
     * reconnects and for display.
     */
    @Volatile
    var lastRequested: LastExit? = null
    /**
     * Target derived from lastRequested; publishState resolves it back to a place.
     */
    var requested: ConnectionTarget? = null
    /**
     * Any value other than NONE marks published states as stopping.
     */
    var stopReason = StopReason.NONE
    /**
     * Incremented by every connect and stop, so a stop's watcher resets stopReason only when no
     * later call came.
     */
    var stopGeneration = 0
    /**
     * True from connect until the service leaves idle or a failure is set; while true,
     * publishState shows connecting no matter what target is.
     */
    var connected = false
    /**
     * Each connect takes a new value; its watcher clears connected only while that value is still
     * current.
     */
    var sessionGen = 0
    /**
     * When set, it is shown in place of idle or failed; connect clears it.
     */
    var failureState: RefreshingState? = null
    var lastStamp: Long? = null
    var failureDetail: String? = null
    /**
     * Exit operation this client started; cleared by connect, stop, or when its block finishes.
     */
    var phase: Phase? = null
    /**
     * Incremented by setPhase, connect and stop; a finishing setPhase block clears phase only when
     * the revision is still its own.
     */
    var phaseRevision = 0
    /**
     * True after a block has finished, so an exit that is still changing shows as RESTORING.
     */
    var phaseDone = false
    /**
     * Exit last asked for by addExit; used to describe the second exit and kept across a
     * reconnect.
     */
    var pendingExit: LastExit? = null
    /**
     * Exit to add back once a reconnect has connected; connect and stop clear it.
     */
    var switchTarget: LastExit? = null
    var consentGranted: Boolean? = null
    /**
     * Kill-switch value of the last request the service accepted; setKillSwitch skips the
     * reconnect when it already matches.
     */
    var requestKillSwitch: Boolean? = null
    /**
     * Holds the home-ip read launched by onNetworkChanged or refreshHomeIp; cancelReconnect
     * cancels it, and connect and stop call cancelReconnect.
     */
    var reconnectScope: Job? = null
    /**
     * Clock time of the last successful home-ip read; refreshHomeIp reads again once 60000 ms have
     * passed.
     */
    var homeIpReadAt: Long? = null
    /**
     * Set when the network changed while the home ip could not be refreshed; publishState drops
     * the old value on the next idle or refreshing state.
     */
    var homeIpStale = false
    /**
     * Incremented on each network change; readHomeIp discards a result when the epoch moved during
     * its request.
     */
    var networkEpoch = 0
    /**
     * False blocks addExit and lets checkExit run; null and true allow a second exit.
     */
    var capAllowsSecond: Boolean? = null
    /**
     * Check launched by checkExit; a new check starts only when this one is absent or no longer
     * active.
     */
    var exitCheckJob: Job? = null
    /**
     * Server id paired with its check result; checkExit uses the result only for the same id.
     */
    var exitCheck: Pair<String, Boolean>? = null
    var exitCheckId: String? = null

    val publicState: StateFlow<RequestState> = _state.asStateFlow()
    val publicEnabled: StateFlow<Boolean> = _enabled.asStateFlow()
    val publicHomeIp: StateFlow<IpLookupResult?> = _homeIp.asStateFlow()
    /**
     * Every collection loops over the channel, and each element is received once, so concurrent
     * collectors split the events between them.
     */
    val eventsStream: Flow<StampedEvent> = flow {
        for (event in eventChannel) emit(event)
    }

    /**
     * Acts only while connected (ConnectedState not disconnecting, target TunnelUp) and while
     * capAllowsSecond is not false; an existing exit makes this a switch, otherwise an add.
     */
    suspend fun addExit(e: LastExit) {
        val current = _state.value as? ConnectedState
        val connectionTarget = target as? TunnelUp
        if (current == null || current.disconnecting || connectionTarget == null) {
            logger.log(LogLevel.INFO, "connection", "exit: not connected, nothing to add to")
            return
        }
        if (capAllowsSecond == false) {
            logger.log(LogLevel.INFO, "connection", "exit: refused, the device is on Free")
            return
        }
        // Suspends until the first places snapshot is available.
        val snap = placeSource.snapshots.first()
        val exit = e.withProtocols(snap.protocols())
        // Set before setPhase so that publishState can already describe the requested exit.
        pendingExit = exit
        val phase = if (connectionTarget.exit != null) {
            Phase.SWITCHING
        } else {
            Phase.ADDING
        }
        logger.log(
            LogLevel.INFO, "connection",
            "exit: ${phase.name.lowercase(Locale.ROOT)} (${exit.key().label})",
        )
        // setPhase launches the service call and returns; addExit does not wait for it.
        setPhase(phase) { binding.service.client.addExit(exit, snap) }
    }

    /**
     * Acts only when the connected target equals e. If the protocol in use is still in the
     * snapshot, places are applied in the background without dropping the tunnel; otherwise it
     * reconnects.
     */
    suspend fun applyPlace(e: LastExit) {
        val current = _state.value as? ConnectedState
        if (current == null || current.disconnecting || current.target != e) {
            logger.log(LogLevel.INFO, "connection", "apply: not on that place now; at the next connection")
            return
        }
        val snap = placeSource.snapshots.first()
        val protocol = current.server.protocol
        // A null protocol also leads to a reconnect.
        if (protocol != null && snap.protocols().contains(protocol)) {
            scope.launch(dispatcher) { binding.service.client.applyPlaces(snap) }
            return
        }
        logger.log(LogLevel.INFO, "connection", "apply: the protocol in use is left out now; connecting again")
        reconnect(e)
    }

    /** False when nothing came within five seconds. */
    suspend fun awaitConnectivity(): Boolean =
        withTimeoutOrNull(5000L) { eventFlow.first { it == true } == true } ?: false

    /**
     * Asks on the IO dispatcher whether the service runs; cancellation is rethrown so that the
     * caller's cancel still ends it.
     */
    suspend fun restoreService() {
        val running = try {
            withContext(Dispatchers.IO) { binding.isServiceRunning() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(
                LogLevel.WARN, "connection",
                "restore: the service's state is not known (${describeError(e)})",
            )
            // An unknown state is treated as running, so the client still attaches.
            true
        }
        // Whether a service runs is known now: the idle home may show its place.
        _enabled.value = true
        if (!running) {
            logger.log(LogLevel.INFO, "connection", "restore: no service runs")
            return
        }
        // After attaching, it waits up to 2000 ms for a state that is not idle; the result is only
        // logged.
        binding.service.client.attach()
        val state = withTimeoutOrNull(2000L) {
            binding.service.tunnelState().first { it !is TunnelIdle }
        }
        logger.log(
            LogLevel.INFO, "connection",
            if (state != null) "restore: the service's state came" else "restore: the service runs, Disconnected",
        )
    }

    fun cancelReconnect() {
        reconnectScope?.cancel()
        reconnectScope = null
    }

    /**
     * Resets every per-session field, publishes connecting, saves the place and sends the request.
     * It returns TAKEN, NO_PERMISSION, FOREGROUND_REFUSED or FAILED; errors other than
     * TunnelsServiceException reach handleEvent.
     */
    suspend fun connect(e: LastExit): UseResult {
        val snap = placeSource.snapshots.first()
        switchTarget = null
        val exit = e.withProtocols(snap.protocols())
        lastRequested = exit
        requested = targetOf(exit)
        stopReason = StopReason.NONE
        // Keeps an older stop's watcher from resetting stopReason after this connect.
        stopGeneration++
        failureState = null
        lastStamp = null
        phase = null
        phaseRevision++
        phaseDone = false
        connected = true
        val gen = sessionGen + 1
        sessionGen = gen
        connectSerial++
        requestSerial++
        cancelReconnect()
        // Published before the service call, so connecting shows at once through connected.
        publishState()
        // Clears connected once the service leaves idle, so target-based states take over; when
        // tunnelState already holds a non-idle value, first returns at once. A newer connect
        // changes sessionGen, and this watcher then does nothing.
        scope.launch(dispatcher) {
            binding.service.tunnelState().first { it !is TunnelIdle }
            if (gen == sessionGen) {
                connected = false
                publishState()
            }
        }
        // Saved before the request, so the place is stored even when the service refuses.
        withContext(connector.ioDispatcher) { connector.save(SavedPlace(exit)) }
        logger.log(LogLevel.INFO, "connection", "connect (${exit.key().label})")
        try {
            val request = connectRequest(exit, snap)
            binding.service.client.connect(request)
            // Recorded only after the service accepted the request.
            requestKillSwitch = request.killSwitch
            logger.log(LogLevel.INFO, "connection", "connect: the service took it")
            return UseResult.TAKEN
        } catch (error: TunnelsServiceException) {
            // PermissionDenied maps to PERMISSION/NO_PERMISSION; ActivationFailed with
            // StartingFailed code "FOREGROUND" maps to TUNNEL/FOREGROUND_REFUSED; everything else
            // maps to TUNNEL/FAILED.
            val (kind, result) = if (error.error == TunnelsServiceError.PermissionDenied) {
                FailureKind.PERMISSION to UseResult.NO_PERMISSION
            } else {
                val cause = (error.error as? TunnelsServiceError.ActivationFailed)?.error
                if (cause is TunnelActivationError.StartingFailed && cause.code == "FOREGROUND") {
                    FailureKind.TUNNEL to UseResult.FOREGROUND_REFUSED
                } else {
                    FailureKind.TUNNEL to UseResult.FAILED
                }
            }
            val serviceError = error.error
            // Log detail only, e.g. "StartingFailed FOREGROUND", or else the error's class name.
            val detail = if (serviceError is TunnelsServiceError.ActivationFailed) {
                val activation = serviceError.error
                if (activation is TunnelActivationError.StartingFailed) {
                    "StartingFailed ${activation.code}"
                } else {
                    activation.javaClass.simpleName
                }
            } else {
                serviceError.javaClass.simpleName
            }
            logger.log(LogLevel.WARN, "connection", "connect: refused ($detail)")
            // Clears connected and publishes the failure.
            setFailure(exit, kind)
            return result
        }
    }

    /**
     * Marks the state as stopping, supersedes pending phases and reconnect reads, then
     * disconnects. The watcher resets stopReason once the tunnel is idle or failed, but only if no
     * later stop or connect came and the reason is unchanged.
     */
    suspend fun stop(reason: StopReason) {
        stopReason = reason
        switchTarget = null
        val gen = stopGeneration + 1
        stopGeneration = gen
        requestSerial++
        phase = null
        phaseRevision++
        phaseDone = false
        cancelReconnect()
        publishState()
        logger.log(LogLevel.INFO, "connection", reason.logMessage)
        binding.service.client.disconnect()
        // Checked right after disconnect; a tunnel that has already failed is dismissed as well.
        if (binding.service.tunnelState().value is TunnelDown) {
            binding.dismiss()
        }
        scope.launch(dispatcher) {
            binding.service.tunnelState().first { it is TunnelIdle || it is TunnelDown }
            if (gen == stopGeneration && stopReason == reason) {
                stopReason = StopReason.NONE
                publishState()
            }
        }
    }

    /**
     * Routes a command to its handler; everything except cancellation is logged and swallowed. A
     * failed ConnectCommand records a failure and completes its deferred with FAILED, so
     * requestAndAwait still returns.
     */
    suspend fun handleEvent(e: Command) {
        try {
            when (e) {
                is ConnectCommand -> {
                    val result = connect(e.place)
                    e.result?.complete(result)
                }
                CancelCommand -> stop(StopReason.CANCEL)
                StopCommand -> stop(StopReason.STOP)
                DismissCommand -> binding.dismiss()
                is ApplyCommand -> applyPlace(e.target)
                is ReconnectCommand -> reconnect(e.place)
                is ConsentRefusedCommand -> onConsentRefused(e.place)
                NetworkChangedCommand -> onNetworkChanged()
                HomeIpCommand -> refreshHomeIp()
                is AddExitCommand -> addExit(e.place)
                RemoveExitCommand -> removeExit()
                is KillSwitchCommand -> setKillSwitch(e.enabled)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            logger.log(LogLevel.ERROR, "connection", "${e.label}: failed (${describeError(error)})")
            if (e is ConnectCommand) {
                setFailure(e.place, FailureKind.TUNNEL)
                e.result?.complete(UseResult.FAILED)
            }
        }
    }

    /**
     * Bumps the epoch first, so any read in flight discards its result. When the target does not
     * allow the home ip, an existing value is only marked stale; otherwise it is cleared and read
     * again, but only while someone collects _homeIp.
     */
    fun onNetworkChanged() {
        networkEpoch++
        val homeIpShown = allowsHomeIp(target)
        if (!homeIpShown) {
            homeIpStale = _homeIp.value != null
            return
        }
        logger.log(LogLevel.INFO, "connection", "home ip: the network changed")
        _homeIp.value = null
        homeIpReadAt = null
        homeIpStale = false
        if (_homeIp.subscriptionCount.value > 0) {
            cancelReconnect()
            reconnectScope = scope.launch(dispatcher) { readHomeIp() }
        }
    }

    /**
     * Publishes the phase, then runs block on scope; a failure other than cancellation is only
     * logged. Example: addExit takes revision 5 and removeExit then takes 6, so the finished add
     * sees 5≠6 and leaves REMOVING shown.
     */
    fun setPhase(p: Phase, block: suspend CoroutineScope.() -> Unit) {
        phase = p
        phaseDone = false
        val gen = ++phaseRevision
        publishState()
        scope.launch(dispatcher) {
            try {
                block()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                logger.log(
                    LogLevel.WARN, "connection",
                    "exit: ${p.name.lowercase(Locale.ROOT)} failed (${describeError(error)})",
                )
            }
            if (gen == phaseRevision) {
                phase = null
                phaseDone = true
                publishState()
            }
        }
    }

    /**
     * Idle waits for the next connection. States that are neither idle nor failed reconnect unless
     * the last accepted request already had this value. A failed tunnel only reacts to turning off
     * while it holds traffic, which is released by disconnecting.
     */
    suspend fun setKillSwitch(e: Boolean) {
        val s = if (e) "on" else "off"
        val z = target
        if (z == TunnelIdle) {
            logger.log(LogLevel.INFO, "connection", "kill switch: $s, at the next connection")
            return
        }
        if (z !is TunnelDown) {
            if (requestKillSwitch == e) {
                logger.log(LogLevel.INFO, "connection", "kill switch: $s, as the connection's request has it")
                return
            }
            logger.log(LogLevel.INFO, "connection", "kill switch: $s; a held switch with it")
            // Tries lastRequested, then the place for requested, then pickReconnectPlace.
            val place = lastRequested
                ?: requested?.let { findPlaceByTarget(it) }
                ?: pickReconnectPlace()
            reconnect(place)
            return
        }
        if (!z.holdsTunnel || e) {
            logger.log(LogLevel.INFO, "connection", "kill switch: $s, at the next connection")
            return
        }
        logger.log(LogLevel.INFO, "connection", "kill switch: off; the traffic held is let go")
        binding.service.client.disconnect()
        if (binding.service.tunnelState().value is TunnelDown) {
            binding.dismiss()
        }
    }

    /**
     * Tries lastRequested, then the saved place, then the snapshot's first place, then AnyPlace;
     * the snapshot's protocols are applied to whichever is chosen.
     */
    suspend fun pickReconnectPlace(): LastExit {
        val snap = placeSource.snapshots.first()
        val place = lastRequested
            ?: withContext(connector.ioDispatcher) { connector.load() }?.target
            ?: snap.places.firstOrNull()
            ?: AnyPlace
        return place.withProtocols(snap.protocols())
    }

    /** The place a connect without one goes to (the boot's): as pickReconnectPlace chooses it. */
    suspend fun resolveExitPlace(): LastExit = pickReconnectPlace()

    /** The re-entry point of another version's stop frame (StateMachineContinuation); nothing builds it. */
    fun stopWith(callback: ConnectionCallback?, frame: Any?): Any? = FragmentCalls.missing("stopWith")

    /** The re-entry point of another version's frame (ContinuationStateC); nothing builds it. */
    fun resume(frame: Any?): Any? = FragmentCalls.missing("resume")

    /**
     * Runs only when capAllowsSecond is false, no check is active and the stop reason is not STOP.
     * When the tunnel is not up, it clears exitCheckId. An entry already checked false, with no
     * exit, nothing changing and no add or switch phase, needs no new check.
     */
    fun checkExit() {
        if (capAllowsSecond == false) {
            val job = exitCheckJob
            if ((job == null || !job.isActive) && stopReason != StopReason.STOP) {
                val up = target as? TunnelUp
                if (up == null) {
                    exitCheckId = null
                    return
                }
                val exit = up.entry
                val id = exit.serverId
                // Takes the cached result only when it belongs to the same server id; otherwise
                // null.
                val checked = exitCheck?.takeIf { it.first == id }?.second
                if (checked == false && up.exit == null && !up.exitChanging) {
                    val p = phase
                    if (p != Phase.ADDING && p != Phase.SWITCHING) {
                        return
                    }
                }
                // A blank endpoint is passed on as null.
                val endpoint = exit.endpoint?.takeIf { it.isNotBlank() }
                // CoroutineTask kind 3: stops at a Plus-only place, or removes the exit.
                exitCheckJob = scope.launch(dispatcher, block = CoroutineTask(checked, endpoint, this, id, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * AnyTarget returns AnyPlace directly. Other targets become a key, which is matched against
     * lastRequested first and then the snapshot's places; the result is null when neither matches.
     */
    fun findPlaceByTarget(mt: ConnectionTarget): LastExit? {
        if (mt == AnyTarget) {
            return AnyPlace
        }
        val key = when (mt) {
            AnyTarget -> AnyPlace.key()
            is CountryId -> CountryLocationTarget(mt.countryId, "", null).key()
            is CityTarget -> CityLocationTarget(mt.id, "", "", "", "").key()
            is ServerTarget -> ServerLocationTarget(mt.id, "", "", "", "", null).key()
            // A target of no known kind has no place.
            else -> return null
        }
        lastRequested?.takeIf { it.key() == key }?.let { return it }
        return snapshot?.places?.firstOrNull { it.key() == key }
    }

    /**
     * Stamps the event with both serials and the clock value; the result of trySend is not
     * checked.
     */
    fun emitEvent(ue: TunnelEvent) {
        logger.log(LogLevel.INFO, "connection", "event: $ue")
        eventChannel.trySend(StampedEvent(ue, connectSerial, requestSerial, clock.invoke() as Long))
    }

    /**
     * Waits for networkFlow to emit true, then for connectivity (up to 5 s). target and the epoch
     * are checked again after the request, because either may change while it runs. An ApiError
     * clears homeIpReadAt so the next refresh tries again; other errors leave the launched job.
     */
    suspend fun readHomeIp() {
        networkFlow.first { it == true }
        if (!awaitConnectivity() || !allowsHomeIp(target)) {
            return
        }
        val epoch = networkEpoch
        val ip = try {
            (ipProvider.invoke() as IpApi).currentIp()
        } catch (e: ApiError) {
            logger.log(LogLevel.INFO, "connection", "home ip: failed (${describeError(e)})")
            homeIpReadAt = null
            return
        }
        if (!allowsHomeIp(target)) {
            return
        }
        if (epoch != networkEpoch) {
            logger.log(LogLevel.INFO, "connection", "home ip: the network changed meanwhile")
            return
        }
        _homeIp.value = ip
        homeIpReadAt = clock.invoke() as Long
        homeIpStale = false
        logger.log(LogLevel.INFO, "connection", "home ip: read")
    }

    /** Reads the home ip again once the last read is a minute old. */
    fun refreshHomeIp() {
        // Example: last read at 1000, now 50000, age 49000, so nothing happens; at 61000 the age
        // is 60000, so it reads again. It never starts while a read job is active.
        if (allowsHomeIp(target)) {
            val job = reconnectScope
            if (job == null || !job.isActive) {
                val age = homeIpReadAt?.let { (clock.invoke() as Long) - it }
                if (age == null || age >= 60000L) {
                    cancelReconnect()
                    reconnectScope = scope.launch(dispatcher) { readHomeIp() }
                }
            }
        }
    }

    /**
     * While an exit is up, it keeps pendingExit (or the snapshot's last exit). switchTarget is set
     * only after connect, because connect clears it, and only when the request was TAKEN.
     */
    suspend fun reconnect(yp: LastExit) {
        val up = target as? TunnelUp
        val exit = if (up != null && up.exit != null) {
            pendingExit ?: snapshot?.lastExit
        } else {
            null
        }
        val result = connect(yp)
        if (exit != null && result == UseResult.TAKEN) {
            logger.log(LogLevel.INFO, "connection", "reconnect: the exit follows once connected")
            switchTarget = exit
        }
    }

    /**
     * Errors other than cancellation are logged and not rethrown.
     */
    suspend fun refreshSession() {
        try {
            (clientProvider.invoke() as io.fenvetra.dvpnsdk.http.HttpClient).source.refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(LogLevel.WARN, "connection", "refresh: failed (${describeError(e)})")
        }
    }

    /**
     * Applies protocols only when a snapshot is present, then records a permission failure.
     */
    fun onConsentRefused(yp: LastExit) {
        val protocols = snapshot?.protocols()
        val place = if (protocols != null) yp.withProtocols(protocols) else yp
        logger.log(LogLevel.INFO, "connection", "consent: refused (${place.key().label})")
        setFailure(place, FailureKind.PERMISSION)
    }

    /**
     * Also runs while a phase is in progress, so REMOVING supersedes an add or switch that has not
     * finished.
     */
    fun removeExit() {
        val up = target as? TunnelUp
        if (up != null && (up.exit != null || up.exitChanging || phase != null)) {
            logger.log(LogLevel.INFO, "connection", "exit: removing")
            setPhase(Phase.REMOVING) { binding.service.client.removeExit() }
            return
        }
        logger.log(LogLevel.INFO, "connection", "exit: none to remove")
    }

    /**
     * A connect this client started takes priority (attempt 1, FINDING); otherwise the state
     * follows target. real prefers the resolved requested target and falls back to lastRequested.
     */
    fun publishState() {
        val stopping = stopReason != StopReason.NONE
        val real = requested?.let { resolveTarget(it) } ?: lastRequested
        val dialed = lastRequested
        val failure: RequestState? = failureState
        val next: RequestState = if (connected && dialed != null) {
            // A connect this client started shows as connecting until the service reports on it.
            ConnectionStatusValue(dialed, 1, ConnectionPhase.FINDING, stopping, ConnectingStage.CONNECTING)
        } else {
            when (val state = target) {
                // An idle tunnel still shows a recorded failure.
                TunnelIdle -> failure ?: IdleState
                is TunnelConnecting -> {
                    val place = real ?: resolveTarget(state.selection)
                    // Maps the service's phase ordinals 0–2 onto the three connecting steps.
                    val step = when (state.phase.ordinal) {
                        0 -> ConnectionPhase.FINDING
                        1 -> ConnectionPhase.SECURING
                        2 -> ConnectionPhase.CHECKING
                        else -> throw NoWhenBranchMatchedException()
                    }
                    ConnectionStatusValue(place, state.attempt, step, stopping, ConnectingStage.CONNECTING)
                }
                is TunnelReconnecting -> ConnectionStatusValue(
                    real ?: resolveTarget(state.selection), state.attempt,
                    ConnectionPhase.FINDING, stopping, ConnectingStage.RECONNECTING,
                )
                // Offline is shown on the place, or on AnyPlace when none is known.
                TunnelOffline -> ConnectionStatusValue(
                    real ?: AnyPlace, 1, ConnectionPhase.FINDING, stopping, ConnectingStage.OFFLINE,
                )
                is TunnelUp -> {
                    val second = state.exit
                    val pending = state.exitChanging
                    val exit = exitInfoOf(state.entry, real as? ServerLocationTarget)
                    val since = state.since.toEpochMilli()
                    // Busy while the service probes or the exit is changing.
                    val busy = state.probing || pending
                    val secondInfo = if (second != null) {
                        exitInfoOf(second, pendingExit as? ServerLocationTarget)
                    } else {
                        null
                    }
                    // The phase this client set wins. Otherwise a changing exit shows RESTORING
                    // after a finished block, ADDING with no exit, and SWITCHING when an exit
                    // exists.
                    val shownPhase = phase ?: when {
                        !pending -> null
                        phaseDone -> Phase.RESTORING
                        second == null -> Phase.ADDING
                        else -> Phase.SWITCHING
                    }
                    ConnectedState(real, exit, since, state.publicIp, busy, stopping, secondInfo, shownPhase)
                }
                is TunnelDown -> failure ?: run {
                    val stamp = lastStamp
                    if (stamp != null && stamp == sessionId) {
                        IdleState
                    } else {
                        RefreshingState(real ?: AnyPlace, FailureKind.fromCause(state.reason), state.holdsTunnel)
                    }
                }
            }
        }
        // Drops a stale home ip only once the state is idle or refreshing.
        if ((next is IdleState || next is RefreshingState) && homeIpStale) {
            _homeIp.value = null
            homeIpReadAt = null
            homeIpStale = false
        }
        _state.value = next
    }

    /**
     * The deferred is completed by handleEvent with the connect result, or with FAILED when
     * connect throws.
     */
    suspend fun requestAndAwait(place: LastExit): UseResult {
        val deferred = CompletableDeferred<UseResult>()
        requestChannel.send(ConnectCommand(place, deferred))
        return deferred.await()
    }

    /**
     * Never returns null: an unmatched target becomes a location built from its id with empty
     * names, and an unknown kind becomes AnyPlace.
     */
    fun resolveTarget(mt: ConnectionTarget): LastExit = findPlaceByTarget(mt)
        ?: when (mt) {
            AnyTarget -> AnyPlace
            is CountryId -> CountryLocationTarget(mt.countryId, "", null)
            is CityTarget -> CityLocationTarget(mt.id, "", "", "", "")
            is ServerTarget -> ServerLocationTarget(mt.id, "", "", "", "", null)
            // A target of no known kind is taken as the fastest place.
            else -> AnyPlace
        }

    /**
     * Clears connected so the failure shows instead of connecting; the failure is published with
     * holdsTunnel false.
     */
    fun setFailure(yp: LastExit, h: FailureKind) {
        connected = false
        failureDetail = snapshot?.let { snapshotKey(it) }
        failureState = RefreshingState(yp, h, false)
        publishState()
    }
}

/** The app's connection under the name the graph builds it by. */
typealias ConnectionController = TunnelConnection
