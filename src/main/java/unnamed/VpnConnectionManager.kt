/*
 * Runs one VPN connection made of an entry hop and an optional exit hop, driven by commands that a
 * single coroutine takes from commandChannel and passes to handle one at a time. connect launches
 * a job that brings up the entry, either by restoring a stored tunnel or by fetching credentials
 * with counted retries, and then hands the chain to watch. watch keeps the chain alive by reacting
 * to timed checks, network changes, engine reports and exit commands, and it returns only when the
 * chain is lost or fails for good. Exit commands reach the running job through pendingAction plus
 * a wake-up on exitCommandChannel. Every state passes through publishState, which drops states
 * from older connect generations, stores them and notifies the dispatcher.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.internal.service.AbortCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.AddExitCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.CancelCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.Command
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connecting
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState
import io.fenvetra.dvpnsdk.tunnel.internal.service.DisconnectCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed
import io.fenvetra.dvpnsdk.tunnel.internal.service.Offline
import io.fenvetra.dvpnsdk.tunnel.internal.service.Recovering
import io.fenvetra.dvpnsdk.tunnel.internal.service.RemoveExitCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.SystemStartCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.UpdateRulesCommand
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import unnamed.ConnectParams as Credentials
import unnamed.ConnectionError as FailureReason
import unnamed.ConnectionTarget as ServerSelection
import unnamed.ExitAction as PendingAction
import unnamed.ServerSettings as ServerTarget
import unnamed.ServerTarget as SpecificServer
import unnamed.TunnelMessages as Descriptions

class VpnConnectionManager(
    val scope: CoroutineScope,
    val engine: NativeLibEntry,
    val credentialsProvider: ConnectionManager,
    val networkMonitor: NetworkMonitor,
    val storage: ProfileStore,
    val rateLimiter: RateLimiter,
    val eventSink: ConnectionEvents,
    val allowedProtocols: Set<ConnectionProtocol>,
    val configProvider: () -> ServerTarget,
    logSink: LogSink,
    val exitEngine: NativeLibEntry,
) {
    /**
     * Monotonic marks measure every timeout and grace period here, so wall-clock changes cannot
     * shorten or stretch them.
     */
    val timeSource = TimeSource.Monotonic
    val wallClock: () -> Long = { System.currentTimeMillis() }
    val logger = NativeLibEntry(logSink)
    /**
     * The capacity is unlimited, so trySend in enqueue never has to wait and fails only once the
     * channel is closed.
     */
    val commandChannel = Channel<Command>(Channel.UNLIMITED)
    /**
     * Counts commands that have been enqueued and not yet finished. enqueue raises it, and the
     * consumer in init lowers it after handle returns or throws.
     */
    val pendingCommandCount = AtomicInteger()

    /** Whether a connection is wanted; cleared when it is given up or stopped. */
    @Volatile
    var connected = false
    /**
     * Only publishState writes this flow, so the generation and duplicate checks there cover every
     * state change.
     */
    val _state = MutableStateFlow<ConnectionState>(Disconnected)
    /**
     * Conflated, so several signals sent before watch reads collapse into one. watch turns any
     * signal into a ChainLost end.
     */
    val networkChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Supplies the ids of the exit removals that a CancelCommand creates on its own.
     */
    val commandCounter = AtomicLong()
    /**
     * Holds at most one exit action for the running job. A newer command overwrites one not yet
     * taken, and readers take it with getAndSet(null) so that no action runs twice.
     */
    val pendingAction = AtomicReference<PendingAction?>(null)
    /**
     * Conflated wake-up that is sent right after pendingAction is set. It interrupts an exit add
     * under way in runExitAction and ends the event wait in watch.
     */
    val exitCommandChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Engine reports that watch polls one per loop pass, ahead of waiting for events. A successful
     * reprobe after a network change clears them.
     */
    val deadReasons = ConcurrentLinkedQueue<EngineReport>()
    /**
     * watch treats a signal here only as a wake-up, so the loop looks at pendingAction and
     * deadReasons again.
     */
    val probeChannel = Channel<Unit>(Channel.CONFLATED)
    val stateView: StateFlow<ConnectionState> = _state.asStateFlow()

    /**
     * The request of the connection under way. connect sets it and stop clears it, and
     * UpdateRulesCommand and AddExitCommand do nothing while it is null.
     */
    @Volatile
    var currentRequest: ServerTarget? = null

    /** Highest exit command id that has been handled. */
    @Volatile
    var handledCommandId = 0L
    /**
     * The coroutine running the connect loop. It is cancelled and joined before a new connect, a
     * stop or an abort.
     */
    var connectJob: Job? = null

    /** Incremented on every connect and stop; publishes of an older generation are dropped. */
    var connectGeneration = 0L
    /**
     * Rules from the latest UpdateRulesCommand. Every engine start prefers them to target.rules,
     * and connect and stop reset them.
     */
    var pendingRequest: RuleOptions? = null
    /**
     * The exit wanted for the current connection. watch adds it after each new entry comes up, and
     * restoreExit reconnects to it after losing the exit.
     */
    var storedExit: ServerTarget? = null
    /**
     * Fixed policy that restoreExit checks before it falls back to the entry.
     */
    val exitLossPolicy = ExitLossPolicy.FALL_BACK_TO_ENTRY
    /**
     * Id of the latest exit command. connect, stop, fail and abort mark it handled, so no exit
     * command stays unmarked when the job that would run it ends.
     */
    var lastExitCommandId = 0L
    /**
     * When this is set, confirmCredentials launches its confirmation here instead of in scope.
     */
    var commandScopeOverride: CoroutineScope? = null

    /**
     * A single consumer means that commands run in arrival order and never overlap. ConnectCommand
     * returns as soon as connect has launched its job, but a stop waits for the old job to be
     * joined, so any command behind it waits too.
     */
    init {
        scope.launch {
            for (command in commandChannel) {
                // The finally block lowers the count even when handle throws. Without it, a
                // failing command would leave the count raised for good.
                try {
                    handle(command)
                } finally {
                    pendingCommandCount.decrementAndGet()
                }
            }
        }
    }

    /**
     * Runs the given exit action, and after it any action queued while it ran, until none is left
     * (DONE) or an add finds the entry dead (ENTRY_DEAD). Each finished command has its id marked
     * handled.
     */
    suspend fun runExitAction(
        generation: Long,
        target: ServerTarget,
        chain: ChainState,
        action: PendingAction?,
    ): ExitActionResult {
        var next = action
        while (true) {
            when (next) {
                null -> return ExitActionResult.DONE
                is RemoveExit -> {
                    // removeExit drops the exit leg and reprobes through the entry alone.
                    removeExit(generation, chain)
                    markHandled(next.commandId)
                    next = pendingAction.getAndSet(null)
                }
                is AddExit -> {
                    val adding = next
                    // A newer exit command cancels the add under way and yields null.
                    val added = coroutineScope {
                        // The add races against a new exit signal. If the signal wins, the attempt
                        // is cancelled, and coroutineScope waits for it to finish before the null
                        // result is used.
                        val attempt = async { connectExit(generation, adding.target, chain, adding.stored) }
                        select<ExitResult?> {
                            attempt.onAwait { it }
                            exitCommandChannel.onReceive {
                                attempt.cancel()
                                null
                            }
                        }
                    }
                    when (added) {
                        null -> {
                            logger.log(LogLevel.INFO, "exit: a newer exit command overtakes the add under way")
                            // NonCancellable lets the release finish even if this coroutine is
                            // being cancelled at the same moment.
                            withContext(NonCancellable) { exitEngine.releaseExit() }
                            markHandled(adding.commandId)
                            val following = pendingAction.getAndSet(null)
                            // If no further action is waiting and the exit interface still holds
                            // traffic without an exit leg, the exit is released again and the flag
                            // is cleared, so the entry carries the traffic alone.
                            if (following == null && chain.exit == null && chain.exitHoldsTraffic) {
                                withContext(NonCancellable) { exitEngine.releaseExit() }
                                chain.exitHoldsTraffic = false
                            }
                            next = following
                        }
                        ExitAdded -> {
                            markHandled(adding.commandId)
                            next = pendingAction.getAndSet(null)
                        }
                        is ExitFailed -> {
                            // A failed add falls back to entry-only state. dropExit clears
                            // exitChanging and reprobes when no probe is known.
                            dropExit(generation, chain)
                            markHandled(adding.commandId)
                            next = pendingAction.getAndSet(null)
                        }
                        // Nothing is taken from pendingAction here, so a queued action waits for
                        // the watch loop, which reads pendingAction again after it replaces the
                        // entry.
                        ExitEntryDead -> {
                            markHandled(adding.commandId)
                            return ExitActionResult.ENTRY_DEAD
                        }
                    }
                }
            }
        }
    }

    /**
     * The count is raised before the send. Otherwise the consumer could finish the command and
     * lower the count first, so that it would briefly dip below zero.
     */
    fun enqueue(command: Command) {
        pendingCommandCount.incrementAndGet()
        if (commandChannel.trySend(command).isFailure) {
            pendingCommandCount.decrementAndGet()
        }
    }

    /** Publishes [state] and stores it, unless [generation] belongs to an older connect. */
    fun publishState(state: ConnectionState, generation: Long?) {
        // A null generation bypasses the check, which is what stop uses. For example, after
        // connect raises the generation from 4 to 5, a late publish from the job of generation 4
        // is dropped.
        if (generation != null && generation != connectGeneration) return
        // Publishing a state equal to the current one changes nothing: no sequence number, no file
        // write and no dispatcher update.
        if (_state.value == state) return
        _state.value = state
        // The sequence is raised under the storage lock, so each stored snapshot gets a distinct,
        // increasing number even when publishes race.
        val sequence = synchronized(storage.lock) { ++storage.stateSequence }
        val json = ConnectionStateCodec.encodeConnectionState(StateSnapshot(sequence, state, storage.alwaysOn, 0L))
        storage.write(storage.stateFile, json.toByteArray(Charsets.UTF_8), "the state")
        val dispatcher = eventSink.dispatcher
        dispatcher.update()
        // A Failed state posts showFailure and returns early. Only Connecting and Disconnected
        // clear a shown failure; other states leave it as it is.
        if (state is Failed) {
            dispatcher.handler.post { dispatcher.showFailure(state) }
            return
        }
        if (state is Connecting || state == Disconnected) {
            dispatcher.handler.post { dispatcher.clearFailure() }
        }
    }

    /**
     * Ignored while a connect job is active or while a Failed state still holds the tunnel.
     * Otherwise it asks the engine's service whether any tunnel is up, and if none is, it
     * reconnects from the stored request, the stored exit and the stored tunnels.
     */
    suspend fun startBySystem() {
        val value = _state.value
        val job = connectJob
        if (job != null && job.isActive || value is Failed && value.holdsTunnel) {
            logger.log(LogLevel.INFO, "a start by the system: a connection is being made or held, so nothing changes")
            return
        }
        val actor = engine.service
        val reply = CompletableDeferred<Boolean>()
        // A refused inbox message counts as "no tunnel up", so the start goes ahead instead of
        // waiting for a reply that would never come.
        val tunnelUp = if (!actor.inbox.trySend(IsAnyTunnelUp(reply)).isSuccess) false else reply.await()
        if (tunnelUp) {
            logger.log(LogLevel.INFO, "a start by the system: a tunnel is up, so nothing changes")
            return
        }
        // A missing file or an undecodable request falls back to configProvider.
        val target = storage.read(storage.requestFile)
            ?.let { String(it, Charsets.UTF_8) }
            ?.let { ConnectionStateCodec.decodeServerSettings(it) }
            ?: configProvider()
        connected = true
        logger.log(LogLevel.INFO, "a start by the system: connects without the app")
        val exitTarget = storage.read(storage.exitRequestFile)
            ?.let { String(it, Charsets.UTF_8) }
            ?.let { ConnectionStateCodec.decodeServerSettings(it) }
        val exit = if (exitTarget != null) {
            // The exit's stored tunnel may be null even when the exit request exists; connectExit
            // then starts with fresh tries instead of attempt 0.
            StoredExit(exitTarget, storage.readTunnel(storage.exitTunnelFile, ProfileStore.EXIT_TUNNEL_SERIALIZER))
        } else {
            null
        }
        val stored = storage.readTunnel(storage.entryTunnelFile, ProfileStore.ENTRY_TUNNEL_SERIALIZER)
        connect(target, stored, exit)
    }

    /**
     * With no exit leg, only the engine status is checked: a stopped engine loses the chain. With
     * an exit, the entry is checked before the exit, so when both are down the entry is replaced.
     * A null chain status leaves the chain as it is.
     */
    suspend fun checkChain(generation: Long, target: ServerTarget, chain: ChainState): ChainEnd? {
        if (chain.exit == null) {
            return when (val status = engine.engineStatus()) {
                is EngineDown -> ChainLost("the engine stopped (" + Descriptions.describeError(status.error) + ")")
                EngineUp, EngineStarting -> null
            }
        }
        val status = exitEngine.chainStatus() ?: return null
        val entryDown = status.entry as? EngineDown
        if (entryDown != null) {
            val reason = "the entry stopped (" + Descriptions.describeError(entryDown.error) + ")"
            // Fresh credentials are fetched (reuse is false) because the entry engine itself
            // reported a stop.
            return replaceEntry(generation, target, chain, reason, false)
        }
        val exitDown = status.exit as? EngineDown ?: return null
        val reason = "the exit stopped (" + Descriptions.describeError(exitDown.error) + ")"
        return restoreExit(generation, target, chain, reason)
    }

    /** Polls the entry until a probe shows traffic, the engine stops, or the check times out. */
    suspend fun waitForTraffic(lastProbe: ValueBox<String?>): TrafficResult {
        // The timeout is checked at the top of each pass, so a slow probe, which can take up to
        // PROBE_TIMEOUT, may push the total past 30 s.
        val mark = timeSource.markNow()
        while (true) {
            if (mark.elapsedNow() >= TRAFFIC_CHECK_TIMEOUT) return NoTraffic
            delay(POLL_INTERVAL)
            val status = engine.engineStatus()
            if (status is EngineDown) return EngineDied(status.error)
            val probe = probe()
            if (probe != null) {
                val last = lastProbe.value
                // A probe repeating the id seen before the chain was lost counts only after
                // SAME_PROBE_GRACE. For example, with lastProbe "a", a probe with id "a" at 2 s
                // keeps the loop polling, while the same id at 5 s counts as traffic.
                if (last == null || probe.id != last || mark.elapsedNow() > SAME_PROBE_GRACE) {
                    return TrafficFlowing(probe)
                }
            }
        }
    }

    /**
     * Each try waits for the network, then publishes FINDING_NODE, SECURING_TUNNEL and
     * CHECKING_TRAFFIC in turn as it fetches credentials, starts the engine and waits for traffic.
     * It returns EntryUp on traffic, or EntryGaveUp on a fatal failure or when the tries run out.
     */
    suspend fun runEntryAttempts(
        generation: Long,
        target: ServerTarget,
        mode: ConnectMode,
        since: Instant,
        lastProbe: ValueBox<String?>,
    ): EntryResult {
        // At least three tries are made: a request with tries 1 gets 3, and one with tries 5 gets
        // 5.
        val tries = max(3, target.tries)
        val isSpecific = target.selection is SpecificServer
        var attempt = 1
        var retryReported = false
        while (true) {
            waitForNetwork(generation)
            publishState(attemptState(target, mode, attempt, since, ConnectPhase.FINDING_NODE), generation)
            val currentAttempt = attempt
            val result = coroutineScope<EntryResult> {
                val fetched = fetchCredentials(target.selection, target.protocols, isSpecific) { selection, protocols ->
                    credentialsProvider.fetch(selection, protocols)
                }
                when (fetched) {
                    is CredentialsFailed -> EntryAttemptFailed(fetched.failure)
                    is CredentialsFetched -> {
                        val credentials = fetched.credentials
                        publishState(
                            attemptState(target, mode, currentAttempt, since, ConnectPhase.SECURING_TUNNEL),
                            generation,
                        )
                        // Rules sent by UpdateRulesCommand during the attempts take precedence
                        // over those of the request.
                        val error = engine.start(credentials, credentials.config, pendingRequest ?: target.rules)
                        if (error != null) {
                            // An engine start error and a failed traffic check both count as
                            // retryable generic failures, so they use up a try.
                            EntryAttemptFailed(RetryableFailure(GenericFailure))
                        } else {
                            publishState(
                                attemptState(target, mode, currentAttempt, since, ConnectPhase.CHECKING_TRAFFIC),
                                generation,
                            )
                            when (val traffic = waitForTraffic(lastProbe)) {
                                is TrafficFlowing -> {
                                    // Confirmation runs on its own coroutine, so the attempt does
                                    // not wait for it.
                                    confirmCredentials(credentials)
                                    EntryUp(credentials, credentials.config, null, traffic.probe, false)
                                }
                                else -> EntryAttemptFailed(RetryableFailure(GenericFailure))
                            }
                        }
                    }
                }
            }
            val failure = when (result) {
                is EntryUp -> return result
                is EntryGaveUp -> return result
                is EntryAttemptFailed -> result.failure
            }
            // The failed try's engine is stopped in HOLD mode, and its cached credentials are
            // invalidated, so the next try fetches new ones.
            engine.stop(StopMode.HOLD)
            credentialsProvider.invalidate()
            val reason = when (failure) {
                is RetryableFailure -> failure.reason
                is FatalFailure -> failure.reason
                NoNetwork -> null
            }
            // A try whose failure has a reason while the network is down takes the no-network
            // path, and so it is not counted either.
            if (reason != null && networkMonitor.isOnline.value) {
                if (failure !is FatalFailure && attempt < tries) {
                    logger.log(
                        LogLevel.WARN,
                        "try $attempt of $tries failed (" + Descriptions.describeReason(reason) + "): another follows",
                    )
                    // RetryingEvent is emitted once per call, on the first retry only.
                    if (!retryReported) {
                        eventSink.emit(RetryingEvent(isSpecific))
                        retryReported = true
                    }
                    // The backoff grows with each try: 2 s after try 1, then 4 s after try 2.
                    delay(TRY_BACKOFF_BASE * attempt)
                    attempt++
                    continue
                }
                logger.log(
                    LogLevel.WARN,
                    "try $attempt of $tries failed (" + Descriptions.describeReason(reason) + "), and no try is left",
                )
                return EntryGaveUp(reason)
            }
            // Without a network the try is not counted.
            logger.log(LogLevel.INFO, "try $attempt of $tries: no network, so it waits and is not counted")
            delay(OFFLINE_RETRY_DELAY)
        }
    }

    /**
     * Null when the engine gives no probe within 5 s, or when engine.probe itself returns null.
     */
    suspend fun probe(): ProbeResult? = withTimeoutOrNull(PROBE_TIMEOUT) { engine.probe() }

    suspend fun verifyChain(
        generation: Long,
        target: ServerTarget,
        chain: ChainState,
        reason: String,
        reuseCredentials: Boolean,
    ): ChainEnd? {
        // An entry-only chain cannot be checked hop by hop, so any doubt ends it and the connect
        // loop starts again.
        if (chain.exit == null) return ChainLost(reason)
        return when (chainHealth()) {
            // reuseCredentials passes through, so the first replacement try may reuse the current
            // entry's credentials.
            ChainHealth.ENTRY_DEAD ->
                replaceEntry(generation, target, chain, reason + ": the entry is dead", reuseCredentials)
            ChainHealth.EXIT_DEAD -> restoreExit(generation, target, chain, reason + ": the exit is dead")
            ChainHealth.ALIVE -> null
        }
    }

    /**
     * Filters the requested protocols to the allowed ones and removes repeats. Each call to the
     * API goes through the rate limiter. It returns the credentials, or a failure sorted as fatal,
     * retryable or no-network.
     */
    suspend fun fetchCredentials(
        selection: ServerSelection,
        protocols: List<ConnectionProtocol>,
        isSpecific: Boolean,
        fetch: suspend (ServerSelection, List<ConnectionProtocol>) -> Credentials,
    ): CredentialsResult {
        val wanted = protocols.filter { allowedProtocols.contains(it) }.distinct()
        // A specific server may go on with an empty protocol list, which leaves the choice to the
        // backend; any other selection fails at once.
        if (!isSpecific && wanted.isEmpty()) {
            logger.log(LogLevel.WARN, "credentials: no node type of the request is in the service's configuration")
            return CredentialsFailed(FatalFailure(NoSupportedNode))
        }
        var enrollmentStart: TimeMark? = null
        while (true) {
            rateLimiter.acquire()
            val error = try {
                // Success returns straight from inside the try. Only ApiError and
                // IllegalArgumentException are caught; any other exception reaches the caller.
                return CredentialsFetched(fetch(selection, wanted))
            } catch (e: ApiError) {
                e
            } catch (e: IllegalArgumentException) {
                logger.log(LogLevel.WARN, "credentials: the request's target cannot be sent")
                return CredentialsFailed(FatalFailure(NoSupportedNode))
            }
            val notice = error.notice()
            if (notice != null) {
                eventSink.emit(ApiNoticeEvent(notice))
            }
            if (error is ApiError.Backend && (error.errorCode == "deviceNotEnrolled" || error.statusCode == 425)) {
                // The wait window starts at the first not-enrolled reply, not at the start of the
                // call. With 3 s pauses plus request time, that allows about ten asks before the
                // error falls through to the fatal mapping below.
                val start = enrollmentStart ?: timeSource.markNow().also { enrollmentStart = it }
                if (start.elapsedNow() < ACCESS_WAIT_TIMEOUT) {
                    logger.log(
                        LogLevel.INFO,
                        "credentials: the device's access is still being set up; asking again in 3 s",
                    )
                    delay(CREDENTIALS_RETRY_DELAY)
                    continue
                }
            }
            // A 429 pushes nextAllowed to at least DEFAULT_PERIOD past now, never earlier than it already
            // was. This try still fails as fatal below.
            if (error is ApiError.Backend && (error.errorCode == "tooManyRequests" || error.statusCode == 429)) {
                val backoff = RateLimiter.DEFAULT_PERIOD
                synchronized(rateLimiter.lock) {
                    rateLimiter.nextAllowed =
                        max(rateLimiter.nextAllowed, rateLimiter.clock() + backoff.inWholeMilliseconds)
                }
            }
            logger.log(LogLevel.WARN, "credentials: $error")
            val generic = GenericFailure
            // The order of the checks matters: error codes are tested before status ranges. For
            // example, status 404 with the code "serverInactive" becomes a retryable
            // ServerInactive failure and never reaches the client-error case.
            val failure: AttemptFailure = when (error) {
                ApiError.Offline -> NoNetwork
                is ApiError.Unreachable -> RetryableFailure(generic)
                is ApiError.InvalidResponse -> if (isSpecific) FatalFailure(generic) else RetryableFailure(generic)
                is ApiError.Backend -> {
                    val code = error.errorCode
                    val status = error.statusCode
                    when {
                        code == "deviceNotEnrolled" || status == 425 -> FatalFailure(DeviceNotEnrolled)
                        code == "bannedDevice" -> FatalFailure(BannedDevice)
                        code == "appInactive" -> FatalFailure(AppInactive)
                        code == "notFound" -> FatalFailure(NoSupportedNode)
                        code == "tooManyRequests" || status == 429 -> FatalFailure(TooManyRequests)
                        code == "serverInactive" -> RetryableFailure(ServerInactive)
                        status in HttpStatuses.CLIENT_ERRORS -> FatalFailure(generic)
                        HttpStatuses.RETRYABLE.contains(status) -> RetryableFailure(ServerUnavailable)
                        else -> RetryableFailure(generic)
                    }
                }
            }
            return CredentialsFailed(failure)
        }
    }

    /**
     * Returns at once while online. Otherwise it publishes Offline and suspends with no timeout
     * until the monitor reports online again.
     */
    suspend fun waitForNetwork(generation: Long) {
        if (!networkMonitor.isOnline.value) {
            logger.log(LogLevel.INFO, "no network: Offline until it is back")
            publishState(Offline, generation)
            networkMonitor.isOnline.first { it }
        }
    }

    suspend fun connect(target: ServerTarget, stored: StoredTunnel?, exit: StoredExit?) {
        // The previous state is read before the old job is cancelled. If it was Connected, this
        // connect publishes Recovering states instead of Connecting ones.
        val previous = _state.value
        cancelConnectJob()
        // The new generation marks this job's publishes; any later publish carrying the old one is
        // dropped.
        val generation = ++connectGeneration
        currentRequest = target
        pendingRequest = null
        storedExit = exit?.target
        pendingAction.set(null)
        // pendingAction was just cleared, so the latest exit command counts as handled, and
        // nothing is left waiting for it.
        markHandled(lastExitCommandId)
        storage.write(
            storage.requestFile,
            ConnectionStateCodec.encodeServerSettings(target).toByteArray(Charsets.UTF_8),
            "the request",
        )
        // Without a stored exit, the stored exit request and exit tunnel are cleared, so a later
        // start by the system does not bring back an exit.
        if (exit == null) {
            storage.saveExitRequest(null)
            storage.clearExitTunnel()
        }
        logger.log(
            LogLevel.INFO,
            "connect: " + Descriptions.describeLocation(target.selection) + ", " + max(3, target.tries) + " tries",
        )
        connectJob = scope.launch {
            val mode = if (previous is Connected) ConnectMode.RECOVER else ConnectMode.CREATE
            val since = Instant.now()
            val lastProbe = ValueBox<String?>(null)
            // With no stored tunnel, fresh tries are made. A stored tunnel with an exit comes up
            // headless under the exit engine; a stored tunnel alone is restored with a traffic
            // check. A null result falls through to fresh tries on the first pass.
            var entry: EntryUp? = when {
                stored == null -> null
                exit != null -> restoreHeadless(generation, target, stored)
                else -> restoreStored(generation, target, stored, lastProbe)
            }
            var exitTunnel = exit?.tunnel
            // Each ChainLost clears entry and exitTunnel, so the next pass makes fresh entry
            // attempts. lastProbe keeps the lost chain's probe id, so that waitForTraffic does not
            // accept a repeat of it at once.
            while (true) {
                val up = entry ?: when (val result = runEntryAttempts(generation, target, mode, since, lastProbe)) {
                    is EntryUp -> result
                    is EntryGaveUp -> {
                        fail(generation, target, mode, result.reason)
                        return@launch
                    }
                    is EntryAttemptFailed -> return@launch
                }
                // exitHoldsTraffic is true only after a headless restore, where the exit's
                // interface still carries traffic.
                // The entry's hop is the stored one, else the one its credentials name.
                val chain = ChainState(
                    entry = EntryLeg(up.credentials, up.config),
                    state = Connected(up.exitInfo ?: dispatchPrimary(up.credentials), null, Instant.now(), up.probe, false, false),
                    exit = null,
                    exitHoldsTraffic = up.headless,
                )
                publishState(chain.state, generation)
                when (val end = watch(generation, target, chain, exitTunnel)) {
                    is ChainLost -> {
                        logger.log(LogLevel.WARN, end.reason)
                        entry = null
                        exitTunnel = null
                        lastProbe.value = chain.state.probe?.id
                    }
                    is ChainFailed -> {
                        // A failure after the chain was up always counts as a recovery, so
                        // RecoveryFailedEvent is emitted.
                        fail(generation, target, ConnectMode.RECOVER, end.reason)
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Asks the exit engine whether the entry is alive first. A probe fails only through the whole
     * chain, so a failed probe with a live entry is blamed on the exit.
     */
    suspend fun chainHealth(): ChainHealth {
        if (!exitEngine.isEntryAlive()) return ChainHealth.ENTRY_DEAD
        if (probe() == null) return ChainHealth.EXIT_DEAD
        return ChainHealth.ALIVE
    }

    /**
     * Confirmation runs on its own coroutine, and its failure is swallowed. Credentials without a
     * receipt are not confirmed. Its answer, the address the backend saw the connection from, is
     * carried by the probes from then on and by the connected state at once.
     */
    fun confirmCredentials(credentials: Credentials) {
        val receipt = credentials.connectionId ?: return
        (commandScopeOverride ?: scope).launch {
            val ip = safely { credentialsProvider.confirm(receipt) } ?: return@launch
            // The confirmed address goes to the exit's field when the session's controller has an
            // exit hop, and otherwise to the entry's field.
            engine.session?.let { if (it.controller?.exitHop != null) it.exitIp = ip else it.entryIp = ip }
            // The answer may come before the attempt has published its connected state.
            val state = _state.first { it !is Connecting && it !is Recovering } as? Connected ?: return@launch
            // The probe keeps its current id and takes the confirmed address. The current
            // connectGeneration is passed, so the publish goes through the generation check.
            publishState(state.copy(probe = ProbeResult(state.probe?.id ?: "", ip)), connectGeneration)
        }
    }

    /**
     * Builds a short tag from the reason's lowercase ASCII letters, at most 16 of them, and queues
     * a RELEASE stop behind earlier commands. For example, "User Stop!" becomes "disconnect:
     * sertop", and "404" becomes "disconnect: ?".
     */
    fun disconnect(reason: String) {
        val letters = StringBuilder()
        for (c in reason) {
            if (c in 'a'..'z') letters.append(c)
        }
        val tag = letters.toString().take(16)
        enqueue(DisconnectCommand(StopMode.RELEASE, "disconnect: " + tag.ifEmpty { "?" }))
    }

    /**
     * Cancels the job first so it cannot publish again, then raises the generation, clears the
     * requests and pending action, stops the engine, and deletes the stored tunnels and exit
     * request. The stored request file is kept.
     */
    suspend fun stop(mode: StopMode, reason: String) {
        logger.log(LogLevel.INFO, reason)
        cancelConnectJob()
        connectGeneration++
        currentRequest = null
        pendingRequest = null
        storedExit = null
        pendingAction.set(null)
        engine.stop(mode)
        storage.delete(storage.entryTunnelFile)
        storage.clearExitTunnel()
        storage.saveExitRequest(null)
        // A null generation bypasses the generation check, so Disconnected is published even
        // though the generation has just changed.
        publishState(Disconnected, null)
        if (mode == StopMode.REVOKE) {
            eventSink.emit(RevokedEvent)
        }
        // connected is cleared only after the state and files have been updated.
        connected = false
        markHandled(lastExitCommandId)
        eventSink.onStopped()
    }

    /**
     * Waits for the job to finish before clearing the reference, so no two connect jobs run at
     * once. With no job, it does nothing.
     */
    suspend fun cancelConnectJob() {
        connectJob?.cancelAndJoin()
        connectJob = null
    }

    /** Brings up a new entry under the exit, which keeps holding traffic meanwhile. */
    suspend fun replaceEntry(
        generation: Long,
        target: ServerTarget,
        chain: ChainState,
        reason: String,
        reuseCredentials: Boolean,
    ): ChainEnd? {
        // An entry-only chain has no exit to hold traffic, so the chain is lost instead.
        if (chain.exit == null) return ChainLost(reason)
        logger.log(LogLevel.WARN, "entry: lost ($reason): a new entry comes up while the exit holds traffic")
        eventSink.emit(EntryLostEvent)
        val since = chain.state.since
        credentialsProvider.invalidate()
        // Worked counts: with tries 3 and reuseCredentials true, the attempts are 0, 1, 2 and 3,
        // so the engine starts up to four times. With reuse false, the attempts are 1, 2 and 3.
        val tries = max(3, target.tries)
        val isSpecific = target.selection is SpecificServer
        var failure: FailureReason = GenericFailure
        // Attempt 0 retries with the current entry's credentials.
        var attempt = if (reuseCredentials) 0 else 1
        while (true) {
            waitForNetwork(generation)
            // Attempt 0 is shown as attempt 1.
            publishState(Recovering(target.selection, max(attempt, 1), since), generation)
            // Attempt 0 reuses the current entry's credentials and config, skipping the fetch.
            val credentials = if (attempt == 0) {
                chain.entry.credentials
            } else {
                val fetched = fetchCredentials(target.selection, target.protocols, isSpecific) { selection, protocols ->
                    credentialsProvider.fetch(selection, protocols)
                }
                when (fetched) {
                    is CredentialsFetched -> fetched.credentials
                    is CredentialsFailed -> {
                        failure = Descriptions.reasonOf(fetched.failure)
                        // A fatal fetch failure ends the chain. A retryable one leaves credentials
                        // null and still uses up the attempt.
                        if (fetched.failure is FatalFailure) return ChainFailed(failure)
                        null
                    }
                }
            }
            if (credentials != null) {
                val replaced = coroutineScope<ReplaceResult> {
                    val error = engine.start(
                        credentials,
                        if (attempt == 0) chain.entry.config else credentials.config,
                        pendingRequest ?: target.rules,
                    )
                    // Success needs only one of up to three probes, 1 s apart, rather than the
                    // longer traffic wait used for the first entry.
                    val probe = if (error == null) probeWithRetries() else null
                    if (probe == null) {
                        EntryReplaceFailed(RetryableFailure(GenericFailure))
                    } else {
                        chain.state = chain.state.copy(probe = probe)
                        publishState(chain.state, generation)
                        confirmCredentials(credentials)
                        EntryReplaced
                    }
                }
                when (replaced) {
                    // Null keeps the chain, and its exit, going in watch.
                    EntryReplaced -> return null
                    is EntryReplaceFailed -> {
                        failure = Descriptions.reasonOf(replaced.failure)
                        if (replaced.failure is FatalFailure) return ChainFailed(failure)
                    }
                }
            }
            if (attempt >= tries) {
                logger.log(
                    LogLevel.WARN,
                    "entry: try $attempt of $tries failed (" + Descriptions.describeReason(failure) +
                        "), and no try is left",
                )
                return ChainFailed(failure)
            }
            logger.log(
                LogLevel.WARN,
                "entry: try $attempt of $tries failed (" + Descriptions.describeReason(failure) + "): another follows",
            )
            // No backoff follows attempt 0. After attempt 1 the pause is 2 s, and after attempt 2
            // it is 4 s.
            if (attempt > 0) {
                delay(TRY_BACKOFF_BASE * attempt)
            }
            attempt++
        }
    }

    /** Polls the exit until a probe shows traffic, the exit stops, or the check times out. */
    suspend fun waitForExitTraffic(lastProbeId: String?): TrafficResult {
        val mark = timeSource.markNow()
        while (true) {
            if (mark.elapsedNow() >= TRAFFIC_CHECK_TIMEOUT) return NoTraffic
            delay(POLL_INTERVAL)
            // A null chain status does not end the wait; only an exit reported down does.
            val exitDown = exitEngine.chainStatus()?.exit as? EngineDown
            if (exitDown != null) return EngineDied(exitDown.error)
            val probe = probe()
            // The same grace as in waitForTraffic applies: a repeat of the last id counts only
            // after 4 s.
            if (probe != null &&
                (lastProbeId == null || probe.id != lastProbeId || mark.elapsedNow() > SAME_PROBE_GRACE)
            ) {
                return TrafficFlowing(probe)
            }
        }
    }

    /**
     * First it restarts the exit through the same entry, within 10 s, and reprobes. If that fails,
     * it falls back to the entry and connects to the stored exit again with fresh credentials.
     * With no stored exit, it just drops the exit. Null keeps the chain going.
     */
    suspend fun restoreExit(generation: Long, target: ServerTarget, chain: ChainState, reason: String): ChainEnd? {
        val exitTarget = storedExit
        logger.log(
            LogLevel.WARN,
            "exit: lost ($reason): attempt 0 restarts it through the same entry, with traffic held",
        )
        publishState(Recovering((exitTarget ?: target).selection, 0, chain.state.since), generation)
        // A null restart means that the 10 s ran out. A restart with an error counts as failed
        // too.
        val restart = withTimeoutOrNull(EXIT_RESTART_TIMEOUT) { exitEngine.restartExit() }
        if (restart != null && restart.error == null) {
            val probed = reprobe(generation, chain.state)
            if (probed != null) {
                logger.log(LogLevel.INFO, "exit: attempt 0 brought it back")
                chain.state = probed
                return null
            }
        }
        check(exitLossPolicy == ExitLossPolicy.FALL_BACK_TO_ENTRY)
        exitEngine.onService(Unit) { actor -> actor.fallBackToEntry() }
        chain.exit = null
        // Once the exit leg is cleared, exitHoldsTraffic records that the exit interface still
        // carries traffic, so a later dropExit releases it.
        chain.exitHoldsTraffic = true
        storage.clearExitTunnel()
        eventSink.emit(ExitLostEvent)
        // The probe is cleared, so dropExit reprobes through the entry.
        chain.state = chain.state.copy(exit = null, probe = null, probing = false, exitChanging = true)
        publishState(chain.state, generation)
        credentialsProvider.invalidate()
        if (exitTarget == null) {
            dropExit(generation, chain)
            return null
        }
        when (val result = connectExit(generation, exitTarget, chain, null)) {
            ExitAdded -> return null
            is ExitFailed -> {
                eventSink.emit(ExitGaveUpEvent(result.reason))
                dropExit(generation, chain)
                return null
            }
            // chain.exit was cleared above, so replaceEntry returns ChainLost here, and the
            // connect loop starts fresh entry attempts.
            ExitEntryDead ->
                return replaceEntry(generation, target, chain, "the entry died during the exit's tries", false)
        }
    }

    /**
     * Brings up an exit over the entry's endpoint: attempt 0 with the stored exit tunnel if there
     * is one, then counted fresh tries. It returns ExitAdded, ExitFailed, or ExitEntryDead when
     * the entry can no longer carry it. Only a success sets chain.exit.
     */
    suspend fun connectExit(
        generation: Long,
        target: ServerTarget,
        chain: ChainState,
        stored: StoredTunnel?,
    ): ExitResult {
        val endpoint = exitEngine.onService(null) { actor -> actor.entryEndpoint() } ?: return ExitEntryDead
        val selection = target.selection
        val isSpecific = selection is SpecificServer
        // Switching to the current exit's own server changes nothing and counts as added.
        if (selection is SpecificServer && selection.id == chain.exit?.credentials?.serverId) {
            logger.log(LogLevel.INFO, "exit: the switch is to the current exit's own server, so nothing changes")
            return ExitAdded
        }
        if (selection is SpecificServer && selection.id == chain.entry.credentials.serverId) {
            logger.log(LogLevel.WARN, "exit: the picked exit is the entry's own server")
            eventSink.emit(ExitTryFailedEvent(true, false, ExitIsEntry))
            return ExitFailed(ExitIsEntry)
        }
        var protocols = target.protocols.filter { allowedProtocols.contains(it) }.distinct()
        // A Hysteria2 entry without this capability only carries Xray and V2Ray exits.
        if (endpoint.protocol == ConnectionProtocol.HYSTERIA2 && !endpoint.carriesUdp) {
            // Example: for a Hysteria2 entry without UDP, a request for WireGuard and Xray is cut
            // down to Xray.
            protocols = protocols.filter { HYSTERIA_EXIT_PROTOCOLS.contains(it) }
        }
        if (protocols.isEmpty() && !isSpecific) {
            logger.log(LogLevel.WARN, "exit: the entry cannot carry any exit protocol the request allows")
            eventSink.emit(ExitTryFailedEvent(false, false, NoCommonProtocol))
            return ExitFailed(NoCommonProtocol)
        }
        // exitChanging stays set through every try. Success clears it below, and after a failure
        // the caller clears it through dropExit.
        chain.state = chain.state.copy(exitChanging = true)
        publishState(chain.state, generation)
        val tries = max(3, target.tries)
        var storedTunnel = stored
        // Attempt 0 brings back the stored exit before fresh tries.
        var attempt = if (storedTunnel != null) 0 else 1
        logger.log(
            LogLevel.INFO,
            "exit: " + Descriptions.describeLocation(selection) + ", " + tries + " tries" +
                (if (storedTunnel != null) " after the stored exit" else ""),
        )
        while (true) {
            // Unlike the entry tries, exit tries do not wait for the network; being offline ends
            // them at once.
            if (!networkMonitor.isOnline.value) {
                logger.log(LogLevel.WARN, "exit: no network, so the tries end")
                return ExitFailed(GenericFailure)
            }
            val reuse = storedTunnel
            val result = coroutineScope<ExitAttemptResult> {
                // A stored tunnel's credentials skip the fetch. A failed fetch ends only this
                // attempt, through the early return from coroutineScope.
                val credentials = reuse?.credentials ?: when (
                    val fetched = fetchCredentials(selection, protocols, isSpecific) { requested, wanted ->
                        credentialsProvider.fetchExit(requested, wanted, endpoint)
                    }
                ) {
                    is CredentialsFetched -> fetched.credentials
                    is CredentialsFailed -> return@coroutineScope ExitAttemptFailed(fetched.failure)
                }
                val error = exitEngine.start(
                    credentials,
                    reuse?.config ?: credentials.config,
                    pendingRequest ?: target.rules,
                )
                if (error != null) return@coroutineScope ExitAttemptFailed(RetryableFailure(GenericFailure))
                // The current probe id is passed, so a repeat of the entry-only probe does not
                // count as exit traffic within the grace period.
                when (val traffic = waitForExitTraffic(chain.state.probe?.id)) {
                    is TrafficFlowing -> {
                        val exitInfo = reuse?.exitInfo ?: dispatchSecondary(credentials)
                        chain.exit = ExitLeg(credentials, exitInfo)
                        chain.state = chain.state.copy(exit = exitInfo, probe = traffic.probe, exitChanging = false)
                        publishState(chain.state, generation)
                        confirmCredentials(credentials)
                        ExitAttemptAdded
                    }
                    else -> if (exitEngine.isEntryAlive()) {
                        ExitAttemptFailed(RetryableFailure(GenericFailure))
                    } else {
                        ExitAttemptEntryDead
                    }
                }
            }
            val failure = when (result) {
                ExitAttemptAdded -> return ExitAdded
                ExitAttemptEntryDead -> return ExitEntryDead
                is ExitAttemptFailed -> result.failure
            }
            val retryable = failure is RetryableFailure
            val reason = when (failure) {
                is RetryableFailure -> failure.reason
                is FatalFailure -> failure.reason
                // NoNetwork is not retryable, so it ends the fresh tries at once.
                NoNetwork -> GenericFailure
            }
            // A failed attempt 0 does not count as a try, emits no event and is followed at once
            // by try 1.
            if (attempt == 0) {
                logger.log(
                    LogLevel.WARN,
                    "exit: the stored exit did not come back (" + Descriptions.describeReason(reason) +
                        "): fresh tries follow",
                )
                attempt = 1
                storedTunnel = null
            } else {
                // The last try comes on a fatal failure or when attempt reaches tries. For
                // example, with tries 3, a retryable failure on try 3 is the last.
                val last = !(retryable && attempt < tries)
                logger.log(
                    LogLevel.WARN,
                    "exit: try $attempt of $tries failed (" + Descriptions.describeReason(reason) + ")" +
                        (if (last) ", and no try is left" else ""),
                )
                eventSink.emit(ExitTryFailedEvent(isSpecific, !last, reason))
                if (last) return ExitFailed(reason)
                delay(TRY_BACKOFF_BASE * attempt)
                attempt++
                storedTunnel = null
            }
        }
    }

    /**
     * Ignored for an older generation. With blockOnFailure, the engine keeps the tunnel, connected
     * stays true and onStopped is not called. startBySystem later sees this Failed state holding
     * the tunnel and leaves it alone.
     */
    suspend fun fail(generation: Long, target: ServerTarget, mode: ConnectMode, reason: FailureReason) {
        if (generation != connectGeneration) return
        val holdsTunnel = target.blockOnFailure
        if (!holdsTunnel) {
            engine.stop(StopMode.RELEASE)
        }
        // The stored tunnels are deleted in both cases, so no later start restores a tunnel that
        // has failed.
        storage.delete(storage.entryTunnelFile)
        storage.clearExitTunnel()
        publishState(Failed(reason, holdsTunnel), generation)
        if (mode == ConnectMode.RECOVER) {
            eventSink.emit(RecoveryFailedEvent(reason))
        }
        markHandled(lastExitCommandId)
        if (!holdsTunnel) {
            connected = false
            eventSink.onStopped()
        }
    }

    /**
     * Releases the exit engine only when its interface holds traffic without an exit leg. It then
     * clears exitChanging and probing, and it reprobes only if no probe is known.
     */
    suspend fun dropExit(generation: Long, chain: ChainState) {
        if (chain.exit == null && chain.exitHoldsTraffic) {
            exitEngine.releaseExit()
        }
        chain.exitHoldsTraffic = false
        chain.state = chain.state.copy(exit = chain.exit?.info, probing = false, exitChanging = false)
        publishState(chain.state, generation)
        val state = chain.state
        if (state.probe != null) return
        val probed = reprobe(generation, state)
        if (probed != null) {
            chain.state = probed
        }
    }

    /**
     * Dispatches one command on the consumer coroutine. Exit commands with a running job are
     * handed over through pendingAction; without a job, they are marked handled at once.
     */
    suspend fun handle(command: Command) {
        when (command) {
            is ConnectCommand -> {
                connected = true
                connect(command.target, null, null)
            }
            is DisconnectCommand -> stop(command.mode, command.reason)
            CancelCommand -> {
                val value = _state.value
                val job = connectJob
                // A cancel while an exit is being added removes only that exit and keeps the
                // entry. Any other cancel stops the whole connection.
                if (job != null && job.isActive && value is Connected && value.exitChanging) {
                    logger.log(LogLevel.INFO, "cancel: the exit's add under way ends, and the entry stays")
                    // A new id is made and recorded as the latest exit command, so a later connect
                    // or stop marks it handled.
                    val commandId = commandCounter.incrementAndGet()
                    lastExitCommandId = commandId
                    storedExit = null
                    storage.saveExitRequest(null)
                    val current = connectJob
                    if (current != null && current.isActive) {
                        pendingAction.set(RemoveExit(commandId))
                        exitCommandChannel.trySend(Unit)
                        return
                    }
                    storage.clearExitTunnel()
                    markHandled(commandId)
                    return
                }
                stop(StopMode.RELEASE, "cancel")
            }
            SystemStartCommand -> startBySystem()
            is UpdateRulesCommand -> {
                // Without a current request, the update is dropped. Otherwise the new rules are
                // stored and used by the next engine start; the running tunnels are not restarted
                // here.
                val request = currentRequest ?: return
                pendingRequest = command.rules
                val updated = ServerTarget(
                    request.selection,
                    request.protocols,
                    command.rules,
                    request.tries,
                    request.blockOnFailure,
                    request.label,
                )
                currentRequest = updated
                storage.write(
                    storage.requestFile,
                    ConnectionStateCodec.encodeServerSettings(updated).toByteArray(Charsets.UTF_8),
                    "the request",
                )
            }
            is AddExitCommand -> {
                // Recorded first, so a later connect, stop or abort marks this command handled
                // even if it never runs.
                lastExitCommandId = command.commandId
                val job = connectJob
                if (job != null && job.isActive && currentRequest != null) {
                    storedExit = command.target
                    storage.saveExitRequest(command.target)
                    // Overwriting a queued action loses nothing: handledCommandId only grows, so
                    // marking this newer id also covers an older, smaller one.
                    pendingAction.set(AddExit(command.target, command.commandId, null))
                    exitCommandChannel.trySend(Unit)
                    return
                }
                // Without a running job and request, there is no chain to add an exit to, so the
                // command is marked handled at once.
                logger.log(LogLevel.INFO, "exit: no connection is being made or kept, so nothing is added")
                markHandled(command.commandId)
            }
            is RemoveExitCommand -> {
                val commandId = command.commandId
                lastExitCommandId = commandId
                // The wanted exit is cleared before the job is told, so watch does not add it
                // again after a later entry replacement.
                storedExit = null
                storage.saveExitRequest(null)
                val job = connectJob
                if (job != null && job.isActive) {
                    pendingAction.set(RemoveExit(commandId))
                    exitCommandChannel.trySend(Unit)
                    return
                }
                // With no job running, the stored exit tunnel is deleted here instead of by
                // removeExit.
                storage.clearExitTunnel()
                markHandled(commandId)
            }
            // Unlike a stop, the abort leaves the engine, the stored files and the published state
            // as they are; it only ends the job and clears connected.
            AbortCommand -> {
                cancelConnectJob()
                connected = false
                markHandled(lastExitCommandId)
            }
        }
    }

    /** Brings the stored entry up headless while the exit's interface still holds traffic. */
    suspend fun restoreHeadless(generation: Long, target: ServerTarget, stored: StoredTunnel): EntryUp? {
        // Rules sent by UpdateRulesCommand take precedence over those of the request.
        val rules = pendingRequest ?: target.rules
        publishState(Connecting(target.selection, 1, ConnectPhase.SECURING_TUNNEL), generation)
        logger.log(
            LogLevel.INFO,
            "restore: the exit's interface holds traffic; the stored entry comes up headless, then the exit",
        )
        val actor = exitEngine.service
        val name = exitEngine.tunnelName()
        val reply = CompletableDeferred<TunnelsServiceError?>()
        val config = TunnelConfig(name, stored.credentials, stored.config, rules)
        // The tunnel starts through the exit engine's service with its last flag set. A refused
        // inbox message counts as a not-running error.
        val error = if (!actor.inbox.trySend(StartTunnel(config, reply, true)).isSuccess) {
            TunnelErrors.notRunning()
        } else {
            reply.await()
        }
        if (error != null) {
            logger.log(
                LogLevel.WARN,
                "restore: the stored entry did not come up (" + Descriptions.describeError(error) +
                    "): fresh tries follow",
            )
            // The stored entry tunnel that failed is deleted, so the next restore does not try it
            // again; null sends connect to fresh tries.
            storage.delete(storage.entryTunnelFile)
            return null
        }
        // headless is true, so the chain starts with exitHoldsTraffic set and no probe; watch then
        // adds the exit or drops it.
        return EntryUp(stored.credentials, stored.config, stored.exitInfo, null, true)
    }

    /** Keeps the chain alive until it is lost or fails for good. */
    suspend fun watch(generation: Long, target: ServerTarget, chain: ChainState, stored: StoredTunnel?): ChainEnd {
        // An AddExit taken here overrides storedExit. A RemoveExit is only marked handled, since
        // its command has already cleared storedExit.
        val first = pendingAction.getAndSet(null)
        val add = first as? AddExit
        val exitTarget = add?.target ?: storedExit
        if (first is RemoveExit) {
            markHandled(first.commandId)
        }
        if (exitTarget != null) {
            val commandId = add?.commandId ?: lastExitCommandId
            // The stored exit tunnel is used only on the chain's first pass, because connect
            // clears it after a ChainLost.
            val result = runExitAction(generation, target, chain, AddExit(exitTarget, commandId, stored))
            if (result == ExitActionResult.ENTRY_DEAD) {
                // A null end means that the entry was replaced and the chain goes on.
                val end = replaceEntry(generation, target, chain, "the entry died during the exit's tries", false)
                if (end != null) return end
            }
        } else if (chain.exitHoldsTraffic) {
            logger.log(LogLevel.INFO, "restore: no exit is wanted any more, so the entry carries the traffic alone")
            dropExit(generation, chain)
        }
        // Each pass handles queued exit actions first, then one engine report, and only then waits
        // for the next event.
        while (true) {
            val action = pendingAction.getAndSet(null)
            if (action != null) {
                if (runExitAction(generation, target, chain, action) == ExitActionResult.ENTRY_DEAD) {
                    val end = replaceEntry(generation, target, chain, "the entry died during an exit's tries", false)
                    if (end != null) return end
                }
                continue
            }
            val report = deadReasons.poll()
            if (report != null) {
                val code = report.code
                val known = ENGINE_FAILURE_CODES.contains(code)
                val side = report.side
                // Example: an ENTRY report of "stale" with no exit loses the chain. ENTRY "died"
                // with an exit replaces the entry. EXIT "fdLost" without an exit, or any unknown
                // code other than "dialErrors", is ignored.
                val end = if (side == ReportSide.ENTRY && known && chain.exit == null) {
                    ChainLost("the engines report $code")
                } else if (side == ReportSide.ENTRY && known) {
                    replaceEntry(generation, target, chain, "the engines report $code on the entry", false)
                } else if (side == ReportSide.EXIT && known && chain.exit != null) {
                    restoreExit(generation, target, chain, "the engines report $code on the exit")
                } else if (code == "dialErrors" && chain.exit != null) {
                    verifyChain(generation, target, chain, "the exit's dials through the entry fail", false)
                } else {
                    null
                }
                if (end != null) return end
                continue
            }
            var interval = WATCH_INTERVAL
            // A single WireGuard or AmneziaWG hop is checked every 30 s instead of every 5 s.
            if (chain.exit == null) {
                val protocol = chain.entry.credentials.protocol
                if (protocol == ConnectionProtocol.WIREGUARD || protocol == ConnectionProtocol.AMNEZIAWG) {
                    interval = TUNNEL_WATCH_INTERVAL
                }
            }
            // The flows are built again on each pass, and first() cancels them after the first
            // event. drop(1) skips the online flow's current value, so only changes count. Each
            // received channel signal is consumed.
            val event = merge(
                flow {
                    delay(interval)
                    emit(WatchEvent.CHECK)
                },
                networkMonitor.isOnline.drop(1).map { WatchEvent.ONLINE_CHANGED },
                networkMonitor.changes.map { WatchEvent.NETWORK_SWITCHED },
                networkChannel.receiveAsFlow().map { WatchEvent.RESTART_FAILED },
                exitCommandChannel.receiveAsFlow().map { WatchEvent.EXIT_COMMAND },
                probeChannel.receiveAsFlow().map { WatchEvent.ENGINE_REPORT },
            ).first()
            when (event) {
                WatchEvent.CHECK -> {
                    // Timed check; a null result keeps watching.
                    val end = checkChain(generation, target, chain)
                    if (end != null) return end
                }
                WatchEvent.ONLINE_CHANGED -> {
                    // A change of the online flag in either direction lands here. If the probe
                    // fails, the chain is checked hop by hop, and the first entry replacement try
                    // may reuse the current credentials.
                    val probed = networkReturned(generation, chain.state)
                    if (probed != null) {
                        chain.state = probed
                        deadReasons.clear()
                    } else {
                        val end = verifyChain(
                            generation,
                            target,
                            chain,
                            "nothing got through after the network came back",
                            true,
                        )
                        if (end != null) return end
                    }
                }
                WatchEvent.NETWORK_SWITCHED -> {
                    logger.log(LogLevel.INFO, "the network under the VPN changed: the hop rebinds")
                    credentialsProvider.invalidate()
                    engine.rebind()
                    // A single WireGuard or AmneziaWG hop is only rebound. Other chains are
                    // reprobed, and checked hop by hop if that fails.
                    val singleTunnel = if (chain.exit == null) {
                        val protocol = chain.entry.credentials.protocol
                        protocol == ConnectionProtocol.WIREGUARD || protocol == ConnectionProtocol.AMNEZIAWG
                    } else {
                        false
                    }
                    if (!singleTunnel) {
                        val probed = reprobe(generation, chain.state)
                        if (probed != null) {
                            chain.state = probed
                            deadReasons.clear()
                        } else {
                            val end = verifyChain(
                                generation,
                                target,
                                chain,
                                "nothing got through after a network switch",
                                false,
                            )
                            if (end != null) return end
                        }
                    }
                }
                // Any signal on networkChannel ends the chain as lost.
                WatchEvent.RESTART_FAILED -> return ChainLost("a restart failed, and its TUN holds traffic")
                else -> {}
            }
        }
    }

    /** Runs [block], returning null when it fails with anything but a cancellation. */
    suspend fun <T> safely(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            // The java.util.concurrent type is the one that Kotlin's CancellationException aliases
            // on the JVM, so the cancellation of the caller's coroutine still propagates.
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * handledCommandId only grows: marking id 3 after id 5 changes nothing, and marking 7 covers
     * every smaller id.
     */
    fun markHandled(commandId: Long) {
        if (commandId <= handledCommandId) return
        handledCommandId = commandId
        eventSink.dispatcher.update()
    }

    suspend fun networkReturned(generation: Long, state: Connected): Connected? {
        // Waits up to 3 s for the network. If it is still down, Offline is published and the wait
        // goes on with no limit.
        val online = withTimeoutOrNull(NETWORK_BACK_TIMEOUT) { networkMonitor.isOnline.first { it } }
        if (online == null) {
            logger.log(LogLevel.INFO, "the network is gone: Offline")
            publishState(Offline, generation)
            networkMonitor.isOnline.first { it }
        }
        logger.log(LogLevel.INFO, "the network is back: the hop rebinds, and the tunnel is probed")
        // Cached credentials are invalidated and the hop is rebound before the probe, so the probe
        // runs over the new network.
        credentialsProvider.invalidate()
        engine.rebind()
        return reprobe(generation, state)
    }

    /** Probes up to three times; on success publishes and returns the state with the new probe. */
    suspend fun reprobe(generation: Long, state: Connected): Connected? {
        // probing is published as true first. A success publishes the new probe with probing
        // cleared, while a failure returns null and leaves the caller to decide.
        publishState(state.copy(probing = true), generation)
        // At most three probes, 1 s apart, each bounded by 5 s, so the whole loop takes about 17 s
        // at the most.
        for (attempt in 0 until 3) {
            if (attempt > 0) {
                delay(POLL_INTERVAL)
            }
            val probe = probe()
            if (probe != null) {
                val updated = state.copy(probe = probe, probing = false)
                publishState(updated, generation)
                return updated
            }
        }
        return null
    }

    /**
     * Same retry pattern as reprobe, but it publishes nothing; replaceEntry uses it before it
     * updates the chain state.
     */
    suspend fun probeWithRetries(): ProbeResult? {
        for (attempt in 0 until 3) {
            if (attempt > 0) {
                delay(POLL_INTERVAL)
            }
            val probe = probe()
            if (probe != null) return probe
        }
        return null
    }

    /**
     * Publishes exitChanging, releases the exit engine if an exit leg or a held interface exists,
     * clears the exit from the chain and from storage, and then reprobes through the entry alone.
     */
    suspend fun removeExit(generation: Long, chain: ChainState) {
        logger.log(LogLevel.INFO, "exit: removed, the entry carries the traffic alone")
        chain.state = chain.state.copy(exitChanging = true)
        publishState(chain.state, generation)
        if (chain.exit != null || chain.exitHoldsTraffic) {
            exitEngine.releaseExit()
        }
        chain.exitHoldsTraffic = false
        chain.exit = null
        storage.clearExitTunnel()
        credentialsProvider.invalidate()
        chain.state = chain.state.copy(exit = null, exitChanging = false)
        publishState(chain.state, generation)
        val probed = reprobe(generation, chain.state)
        if (probed != null) {
            chain.state = probed
        }
    }

    /** Brings the stored tunnel up with its own credentials and checks that traffic flows. */
    suspend fun restoreStored(
        generation: Long,
        target: ServerTarget,
        stored: StoredTunnel,
        lastProbe: ValueBox<String?>,
    ): EntryUp? {
        // The stored credentials and config are used as they are, with no fetch and no rate
        // limiter.
        logger.log(LogLevel.INFO, "restore: the stored tunnel comes up first, with no new credentials")
        publishState(Connecting(target.selection, 1, ConnectPhase.SECURING_TUNNEL), generation)
        val rules = pendingRequest ?: target.rules
        val error = engine.start(stored.credentials, stored.config, rules)
        if (error != null) {
            logger.log(
                LogLevel.WARN,
                "restore: the stored tunnel did not come up (" + Descriptions.describeError(error) + ")",
            )
        } else {
            publishState(Connecting(target.selection, 1, ConnectPhase.CHECKING_TRAFFIC), generation)
            when (val traffic = waitForTraffic(lastProbe)) {
                is TrafficFlowing ->
                    return EntryUp(stored.credentials, stored.config, stored.exitInfo, traffic.probe, false)
                is EngineDied -> logger.log(
                    LogLevel.WARN,
                    "restore: the engine died during the traffic check (" +
                        Descriptions.describeError(traffic.error) + ")",
                )
                NoTraffic -> logger.log(LogLevel.WARN, "restore: nothing got through the stored tunnel")
            }
        }
        // Every failure path ends here: the engine is held, and the stored tunnel is deleted, so
        // connect makes fresh tries and later restores do not reuse it.
        engine.stop(StopMode.HOLD)
        storage.delete(storage.entryTunnelFile)
        return null
    }

    /*
     * The re-entry points of other versions' continuation frames (SuspendingFlowState,
     * ResumeContinuationA/B, ContinuationStateA, TunnelProbeContinuation, SuspendedCall, DelayedContinuation): nothing
     * builds those frames, and their functions are not in this version.
     */
    fun runMainLoop(start: Long, first: Any?, second: Any?, frame: Any?, last: Any?): Any? = FragmentCalls.missing("runMainLoop")

    fun checkEntryAlive(frame: Any?): Any? = FragmentCalls.missing("checkEntryAlive")

    fun checkTraffic(session: Any?, frame: Any?): Any? = FragmentCalls.missing("checkTraffic")

    fun probeTunnel(since: Long, session: Any?, frame: Any?): Any? = FragmentCalls.missing("probeTunnel")

    fun disconnect(context: Any?, reason: Any?, frame: Any?): Any? = FragmentCalls.missing("disconnect(context)")

    fun suspendFor(delay: Long, frame: Any?): Any? = FragmentCalls.missing("suspendFor")

    companion object {
        // Window in which a not-enrolled reply (code "deviceNotEnrolled" or status 425) is retried
        // instead of failing.
        val ACCESS_WAIT_TIMEOUT = 30.seconds
        val CREDENTIALS_RETRY_DELAY = 3.seconds
        val TRY_BACKOFF_BASE = 2.seconds
        // Longest wait for traffic, on the entry and on the exit, before a try counts as failed.
        val TRAFFIC_CHECK_TIMEOUT = 30.seconds
        val POLL_INTERVAL = 1.seconds
        // Bound on each single probe.
        val PROBE_TIMEOUT = 5.seconds

        /** After this long, a probe with the previous id still counts as traffic. */
        val SAME_PROBE_GRACE = 4.seconds

        /** Check interval of a single WireGuard or AmneziaWG hop. */
        val TUNNEL_WATCH_INTERVAL = 30.seconds
        val WATCH_INTERVAL = 5.seconds
        // How long networkReturned waits for the network before it publishes Offline.
        val NETWORK_BACK_TIMEOUT = 3.seconds
        val OFFLINE_RETRY_DELAY = 1.seconds
        // Bound on attempt 0 in restoreExit, which restarts the exit through the same entry.
        val EXIT_RESTART_TIMEOUT = 10.seconds
        val EXIT_STOP_TIMEOUT = 10.seconds
        // Report codes that watch treats as an engine failure on the reported side.
        val ENGINE_FAILURE_CODES = setOf("died", "stale", "fdLost")
        // The only exit protocols kept for a Hysteria2 entry that cannot carry UDP.
        val HYSTERIA_EXIT_PROTOCOLS = setOf(ConnectionProtocol.XRAY, ConnectionProtocol.V2RAY)
        val INTERNAL_ACTIVATION_FAILURE = TunnelsServiceError.ActivationFailed(
            TunnelActivationError.StartingFailed(
                "INTERNAL",
                "the connection failed unexpectedly (INTERNAL)",
                false,
            ),
        )

        @JvmStatic
        fun attemptState(
            target: ServerTarget,
            mode: ConnectMode,
            attempt: Int,
            since: Instant,
            phase: ConnectPhase,
        ): ConnectionState {
            // Recovering carries no phase, so in RECOVER mode the phase argument is ignored. For
            // example, attempt 2 with CHECKING_TRAFFIC gives Recovering with attempt 2.
            if (mode == ConnectMode.RECOVER) {
                return Recovering(target.selection, attempt, since)
            }
            return Connecting(target.selection, attempt, phase)
        }
    }
}
