/*
 * Sends one request to a primary endpoint or to mirror routes and decides which answer or failure
 * the caller gets. `resolve` makes a single call and sorts the result into an outcome. Two event
 * loops, mirror-first and primary-first, take route events from a channel, pick a step, and launch
 * coroutines that post their results back to that channel. A `Silence` event from `signalSilence`
 * moves the loop to a fallback once the silence timeout passes. The shared mirror state is read
 * and written under `owner.mirrors.lock`, and writes are gated by the generation captured at
 * construction. Start signals keep a non-idempotent request from being sent again once a call has
 * started.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.internal.mirror.MirrorUnavailableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.ProtocolException
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.TimeSource

/**
 * Sends one request over the primary endpoint and the mirror routes,
 * racing them or handing the request over from one to the other.
 */
class TypedChannel(
    val owner: RouterConfig,
    val request: RequestWrapper,
    val startMark: TimeSource.Monotonic.ValueTimeMark,
    val outcomeHolder: OutcomeHolder,
) {
    val spec: HttpRequest = request.spec
    /**
     * Short key form, used only as the `[id]` prefix that `log` adds to every message.
     */
    val id: String = shortId(spec.key)
    /**
     * Generation of the mirror set at creation. Each later write to `sticky`, `stickyRoute` or
     * `drop` passes or checks it, so a request that began under an older mirror set cannot change
     * the current one.
     */
    val generation: Long = synchronized(owner.mirrors.lock) { owner.mirrors.generation }
    /**
     * Start point of the silence countdown in `signalSilence`. It is separate from `startMark`,
     * which measures the request timeout.
     */
    val createdMark: TimeSource.Monotonic.ValueTimeMark = owner.clock.source.markNow()
    /**
     * Sticky route seen at creation. `rotate` drops a route only when it equals this snapshot.
     */
    val routeInUse: MirrorRoute? = synchronized(owner.mirrors.lock) { owner.mirrors.stickyRoute }
    /**
     * Mirror calls that are in flight. `sendToMirror` adds entries from launched coroutines while
     * the event loops remove them. Removal is by identity of the outcome once its `MirrorDone` is
     * handled.
     */
    val attempts: CopyOnWriteArrayList<MirrorAttempt> = CopyOnWriteArrayList()

    /**
     * Makes one call to the primary or a mirror within the time left, and maps the result to an
     * outcome: `Answered`, `ServerFailure`, `Stopped` or `NotReached`.
     */
    suspend fun resolve(target: EndpointTarget, signal: StartSignal): Outcome {
        val endpoint = when (target) {
            PrimaryTarget -> owner.primaryEndpoint
            is MirrorTarget -> owner.mirrorEndpoint(target.route, owner.primaryEndpoint)
        }
        // Remaining request time, but never less than the minimum call timeout
        val timeout = (request.timeout - startMark.elapsedNow()).coerceAtLeast(minimumCallTimeout)
        // `coroutineScope` makes cancellation of any child work started by `performCall` finish
        // before the result is judged.
        val result: CallResult = try {
            coroutineScope { performCall(owner, target, this@TypedChannel, endpoint, signal, timeout) }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a `NotReached` outcome.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a non-retryable unreachable outcome, tagged with the
            // exception's simple class name.
            return NotReached(ApiError.Unreachable(UnreachableReason.OTHER), e.javaClass.simpleName, false)
        }

        // Checked after the call returns. Example: with a 10 s request timeout and 10.2 s elapsed,
        // a mirror I/O failure suspends here until cancelled.
        val timedOut = startMark.elapsedNow() >= request.timeout
        if (target is MirrorTarget && result is IoFailureResult && timedOut) {
            // The primary side decides the outcome; this mirror call just stays open
            awaitCancellation()
        }

        return when (result) {
            is ResponseResult -> {
                val response = result.response
                val emptyBadGatewayIsAnswer = request.emptyBadGatewayIsAnswer
                val code = response.code
                val body = response.body
                // A 408, or any 5xx whose body `parseApiError` cannot read, is retryable. A 503
                // whose body parses to an API error is returned as `Answered`.
                val retryable = code == 408 || (code in 500..599 && parseApiError(body) == null)
                // When the request opts in, an empty 502 counts as an answer. That lets a bare
                // gateway reply reach the caller instead of being retried.
                val emptyBadGateway = emptyBadGatewayIsAnswer && code == 502 && body.isEmpty()
                if (retryable && !emptyBadGateway) {
                    ServerFailure(response)
                } else {
                    Answered(response)
                }
            }

            is IoFailureResult -> {
                val error = result.error
                // If the start signal was stopped, the I/O error came from that stop, so the
                // outcome is `Stopped` rather than a network failure.
                if (signal.state.get().phase == CallPhase.STOPPED) {
                    Stopped
                } else {
                    val reason = classifyIoFailure(error)
                    // A `ProtocolException` is retryable only on a mirror call. On the primary it
                    // is retryable only if its classified reason is in `retryableReasons`.
                    val retryable = reason in retryableReasons ||
                        target is MirrorTarget && error is ProtocolException
                    NotReached(ApiError.Unreachable(reason), error.javaClass.simpleName, retryable)
                }
            }
        }
    }

    /**
     * Drops a mirror route only if it is the sticky route this request started with. A route found
     * later in this request is left alone here.
     */
    fun rotate(route: MirrorRoute, reason: String) {
        if (route != routeInUse) {
            return
        }

        log("the mirror route in use stayed silent ($reason); it is dropped")
        // The generation lets `drop` ignore the route if the mirror set has changed since
        // creation.
        owner.mirrors.drop(route, generation)
    }

    /**
     * Looks up a mirror other than `exclude`. If none is available, it returns null, which the
     * loops read as `MirrorFound(null)`.
     */
    suspend fun findMirror(exclude: MirrorRoute?): MirrorRoute? {
        return try {
            owner.mirrors.find(exclude)
        } catch (e: MirrorUnavailableException) {
            log("no mirror (${e.reason})")
            null
        }
    }

    /**
     * Records the attempt before calling, so it stays visible in `attempts` while the call runs.
     * The outcome is attached afterwards so the loops can match it by identity.
     */
    suspend fun sendToMirror(route: MirrorRoute, signal: StartSignal): Outcome {
        val attempt = MirrorAttempt(route, signal, startMark.elapsedNow())
        attempts.add(attempt)
        val outcome = resolve(MirrorTarget(route), signal)
        attempt.outcome = outcome
        return outcome
    }

    /**
     * Event loop for mirror-first routing. Each event sets flags on `policy` and yields one step.
     * The loop then acts on that step until it returns `Delivered` or `Failed`.
     */
    suspend fun runMirrorFirst(
        scope: CoroutineScope,
        channel: Channel<RouteEvent>,
        policy: MirrorFirstPolicy,
    ): Any {
        // Holds events made inside this loop (`PeerClaimed`). These are handled before the next
        // channel receive, so they are dealt with right after the step that made them.
        val pending = ArrayDeque<RouteEvent>()
        var mirrorReleased = false
        while (true) {
            val event = pending.removeFirstOrNull() ?: channel.receive()
            if (event is MirrorDone) {
                val outcome = event.outcome
                // The mirror call is over, so its attempt is no longer in flight.
                attempts.removeIf { it.outcome === outcome }
            }
            val idempotent = policy.idempotent

            val step = when (event) {
                is MirrorFound -> {
                    val route = event.route
                    // No mirror at all. A stored primary failure wins; otherwise the primary is
                    // asked once, and later events just wait for it.
                    if (route == null) {
                        policy.state = MirrorIdle
                        policy.noMirrorLeft = true
                        val primaryFailure = policy.primaryFailure
                        if (primaryFailure != null) {
                            MirrorFirstFinish(primaryFailure)
                        } else if (!policy.primaryAsked) {
                            policy.trace("no mirror found; asking the primary")
                            policy.primaryAsked = true
                            AskPrimary(null)
                        } else {
                            policy.trace("no mirror found; waiting for the primary")
                            MirrorFirstWait
                        }
                    } else if (!policy.handedToPrimary || policy.primaryFailure != null) {
                        policy.state = MirrorActive(route)
                        // Each mirror start gets a fresh signal, which later tells whether that
                        // call began.
                        policy.mirrorSignal = StartSignal(!policy.idempotent)
                        StartMirror(route)
                    } else {
                        policy.trace("a mirror was found while the primary has the request; it waits")
                        // The primary holds the request, so the route is parked. A `PrimaryDone`
                        // failure before the primary started resumes it.
                        policy.state = MirrorParked(route)
                        MirrorFirstWait
                    }
                }

                is MirrorDone -> {
                    val outcome = event.outcome
                    if (outcome is Answered) {
                        MirrorFirstAnswer(outcome.response, true)
                    } else {
                        val start = event.start
                        // Only a mirror result for the active state is acted on. In any other
                        // state the result is ignored and the loop waits.
                        val active = policy.state as? MirrorActive
                        if (active != null) {
                            val route = active.route
                            val described = describeOutcome(outcome)
                            // This `MirrorDone` answers a `StopMirror`. A non-null start means the
                            // mirror began before the stop took effect, so the request is not sent
                            // to the primary.
                            if (policy.stoppingMirror) {
                                policy.stoppingMirror = false
                                policy.state = MirrorIdle
                                if (start != null) {
                                    policy.trace("the mirror took the request as it was stopped; it is not sent again")
                                    MirrorFirstFinish(Stopped)
                                } else {
                                    policy.trace("the mirror was stopped; asking the primary")
                                    policy.handedToPrimary = true
                                    policy.primaryAsked = true
                                    // The route is passed on so `AskPrimary` can `rotate` it out
                                    // of sticky use.
                                    AskPrimary(route)
                                }
                            } else if (!idempotent && start != null) {
                                policy.trace("the mirror may have the request ($described); it is not sent again")
                                policy.state = MirrorIdle
                                MirrorFirstFinish(outcome)
                            } else if (isHardFailure(outcome) && !policy.retriedMirror) {
                                policy.trace("the mirror failed hard ($described); looking up another")
                                policy.retriedMirror = true
                                policy.state = LookingUpMirror
                                LookUpAnotherMirror(route)
                            } else {
                                policy.state = MirrorIdle
                                val primaryFailure = policy.primaryFailure
                                if (primaryFailure != null) {
                                    MirrorFirstFinish(primaryFailure)
                                } else if (outcome !is NoMirror && outcome !is NotReached) {
                                    if (!policy.primaryAsked) {
                                        MirrorFirstFinish(outcome)
                                    } else {
                                        policy.trace("the mirror failed ($described); waiting for the primary")
                                        MirrorFirstWait
                                    }
                                } else {
                                    policy.noMirrorLeft = true
                                    if (!policy.primaryAsked) {
                                        policy.trace("no mirror answered ($described); asking the primary")
                                        policy.primaryAsked = true
                                        AskPrimary(null)
                                    } else {
                                        policy.trace("no mirror answered ($described); waiting for the primary")
                                        MirrorFirstWait
                                    }
                                }
                            }
                        } else {
                            MirrorFirstWait
                        }
                    }
                }

                // Queued when `StopMirror` found the mirror already started. The stop is
                // cancelled, and the mirror's later `MirrorDone` takes the normal path.
                PeerClaimed -> {
                    policy.stoppingMirror = false
                    policy.trace("the mirror claimed the request first; it keeps it")
                    MirrorFirstWait
                }

                is PrimaryDone -> {
                    val outcome = event.outcome
                    if (outcome is Answered) {
                        MirrorFirstAnswer(outcome.response, false)
                    } else {
                        val start = event.start
                        if (outcome is ServerFailure || outcome is NotReached) {
                            // Kept in the shared holder as the last failure, whatever this loop
                            // later decides.
                            policy.outcomeHolder.lastFailure = outcome
                        }
                        val described = describeOutcome(outcome)
                        // Once the primary has the request and has started it, the primary's
                        // failure is final.
                        if (policy.handedToPrimary && start != null) {
                            policy.trace("the primary may have the request ($described); it is not sent again")
                            MirrorFirstFinish(outcome)
                        } else if (!idempotent && start != null) {
                            policy.trace("the primary may have the request ($described); it is not sent again")
                            MirrorFirstFinish(outcome)
                        } else {
                            when (val state = policy.state) {
                                is MirrorParked -> {
                                    policy.trace(
                                        "the primary failed ($described) before taking the request; back to the mirror"
                                    )
                                    // Stored so that a later mirror failure is reported against
                                    // this primary failure, as in the `MirrorDone` idle branch.
                                    policy.primaryFailure = outcome
                                    val route = state.route
                                    policy.state = MirrorActive(route)
                                    policy.mirrorSignal = StartSignal(!policy.idempotent)
                                    StartMirror(route)
                                }

                                LookingUpMirror, is MirrorActive -> {
                                    policy.trace("the primary failed ($described); waiting for the mirror")
                                    policy.primaryFailure = outcome
                                    MirrorFirstWait
                                }

                                // No mirror is pending, so the primary's failure ends the request.
                                MirrorIdle -> MirrorFirstFinish(outcome)
                            }
                        }
                    }
                }

                Silence -> {
                    // Silence matters only before the primary has been asked. After that, the
                    // primary's own result is awaited.
                    val silence = policy.silence
                    if (!policy.primaryAsked) {
                        when (policy.state) {
                            LookingUpMirror -> {
                                policy.primaryAsked = true
                                if (idempotent) {
                                    policy.trace("no mirror after $silence; asking the primary too")
                                } else {
                                    policy.trace("no mirror after $silence; handing the request over to the primary")
                                    // A non-idempotent request moves fully to the primary, so a
                                    // mirror found later is parked instead of started.
                                    policy.handedToPrimary = true
                                }
                                AskPrimary(null)
                            }

                            is MirrorActive -> {
                                // Whether the active mirror call has begun decides between asking
                                // the primary as well and stopping the mirror.
                                val start = policy.mirrorSignal.started()
                                if (start == null) {
                                    if (idempotent) {
                                        policy.trace("the mirror is silent after $silence; asking the primary too")
                                        policy.primaryAsked = true
                                        AskPrimary(null)
                                    } else {
                                        policy.trace("the mirror is silent after $silence; stopping it for the primary")
                                        policy.stoppingMirror = true
                                        // The primary is asked only after the stop is confirmed by
                                        // `MirrorDone` (via `AskPrimary(route)`), or dropped if
                                        // `PeerClaimed` follows.
                                        StopMirror
                                    }
                                } else {
                                    policy.trace("the mirror started (${describeStart(start)}); waiting for its answer")
                                    MirrorFirstWait
                                }
                            }

                            is MirrorParked, MirrorIdle -> MirrorFirstWait
                        }
                    } else {
                        MirrorFirstWait
                    }
                }
            }

            val finishing = step is MirrorFirstFinish
            // When no mirror is left, sticky mirror use is switched off once per request, and only
            // within the same generation. `mirrorReleased` is set even on a generation mismatch,
            // so the check is not repeated.
            if (!finishing && policy.noMirrorLeft && !mirrorReleased) {
                val mirrors = owner.mirrors
                synchronized(mirrors.lock) {
                    if (mirrors.isGeneration(generation)) {
                        mirrors.sticky = false
                    }
                    mirrorReleased = true
                }
            }

            when (step) {
                is MirrorFirstAnswer -> {
                    // A successful primary answer ends sticky mirror use for this generation and
                    // is recorded as primary health.
                    if (!step.viaMirror && step.response.isSuccess()) {
                        val mirrors = owner.mirrors
                        synchronized(mirrors.lock) {
                            if (mirrors.isGeneration(generation)) {
                                mirrors.sticky = false
                                mirrors.stickyRoute = null
                            }
                        }
                        owner.primaryHealth.recordSuccess()
                    }
                    return Delivered(step.response, step.viaMirror)
                }

                is MirrorFirstFinish -> {
                    val outcome = step.outcome
                    // The flag is true when the final outcome is the one carried by the mirror
                    // event being handled.
                    return Failed(outcome, event is MirrorDone && event.outcome === outcome)
                }

                is LookUpAnotherMirror -> {
                    val route = step.route
                    if (route != null) {
                        // The failed route is dropped first, and `findMirror` also excludes it, so
                        // the lookup returns a different route or none.
                        owner.mirrors.drop(route, generation)
                    }
                    // The lookup runs in `scope`, and its result comes back through the channel as
                    // `MirrorFound`.
                    scope.launch { channel.send(MirrorFound(findMirror(route))) }
                }

                is StartMirror -> {
                    // The signal is read now, before the coroutine runs. A later reassignment of
                    // `policy.mirrorSignal` therefore does not change which call's start is
                    // reported.
                    val signal = policy.mirrorSignal
                    // `started()` is read after `sendToMirror` returns, so it shows whether this
                    // call began.
                    scope.launch { channel.send(MirrorDone(sendToMirror(step.route, signal), signal.started())) }
                }

                is AskPrimary -> {
                    val route = step.route
                    if (route != null) {
                        // A route here comes only from a stopped mirror. `rotate` drops it only if
                        // it was the sticky route at creation.
                        rotate(route, "it was stopped at the silence")
                    }
                    val signal = policy.primarySignal
                    scope.launch { channel.send(PrimaryDone(resolve(PrimaryTarget, signal), signal.started())) }
                }

                StopMirror -> {
                    // The mirror may already have started; then it keeps the request
                    if (!policy.mirrorSignal.tryStop()) {
                        pending.addLast(PeerClaimed)
                    }
                }

                MirrorFirstWait -> {}

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun log(message: String) {
        owner.log("send [$id] $message")
    }

    /**
     * Event loop for primary-first routing. A mirror is tried only after silence or a hard primary
     * failure. `signal` is the primary's start signal, which `HandOverToMirror` tries to stop.
     */
    suspend fun runPrimaryFirst(
        scope: CoroutineScope,
        channel: Channel<RouteEvent>,
        policy: PrimaryFirstPolicy,
        signal: StartSignal,
    ): Any {
        val pending = ArrayDeque<RouteEvent>()
        while (true) {
            val event = pending.removeFirstOrNull() ?: channel.receive()
            if (event is MirrorDone) {
                val outcome = event.outcome
                attempts.removeIf { it.outcome === outcome }
            }

            val step = when (event) {
                is PrimaryDone -> {
                    val outcome = event.outcome
                    if (outcome is Answered) {
                        PrimaryFirstAnswer(outcome.response, false)
                    } else {
                        val start = event.start
                        // After a hand-over, the primary's `Stopped` means the stop worked. With a
                        // non-null start, however, it had already taken the request.
                        val handedOverAndStopped = policy.handedToMirror && outcome == Stopped
                        if (handedOverAndStopped && start != null) {
                            policy.trace("the primary took the request as it was handed over; it is not sent again")
                            PrimaryFirstFinish(Stopped)
                        } else {
                            val failure = if (handedOverAndStopped) {
                                // A stopped, unstarted primary is reported as a retryable timeout.
                                // If `isHardFailure` counts it as hard, the branch below asks a
                                // mirror, which completes the hand-over.
                                NotReached(ApiError.Unreachable(UnreachableReason.TIMED_OUT), "", true)
                            } else {
                                outcome
                            }
                            if (!isHardFailure(failure)) {
                                PrimaryFirstFinish(failure)
                            } else if (policy.idempotent || start == null) {
                                policy.outcomeHolder.lastFailure = failure
                                policy.primaryFailure = failure
                                val described = describeOutcome(failure)
                                // A mirror already asked or being looked up will report back, so
                                // no second mirror request is started.
                                if (policy.mirrorAsked) {
                                    policy.trace("the primary failed hard ($described); waiting for the mirror")
                                    PrimaryFirstWait
                                } else if (policy.lookingUpMirror) {
                                    policy.trace(
                                        "the primary failed hard ($described); waiting for the mirror being looked up"
                                    )
                                    PrimaryFirstWait
                                } else {
                                    policy.trace("the primary failed hard ($described); asking a mirror")
                                    policy.mirrorAsked = true
                                    AskMirror
                                }
                            } else {
                                policy.trace(
                                    "the primary may have the request (${describeOutcome(failure)}); it is not sent again"
                                )
                                PrimaryFirstFinish(failure)
                            }
                        }
                    }
                }

                is MirrorFound -> {
                    val found = event.route != null
                    policy.lookingUpMirror = false
                    val primaryFailure = policy.primaryFailure
                    // Once the primary has failed, a found route leads to `AskMirror`.
                    // `tryMirrors` then runs its own lookup rather than using this route.
                    if (primaryFailure != null) {
                        if (!found) {
                            policy.trace("no mirror found for the primary's failure")
                            PrimaryFirstFinish(primaryFailure)
                        } else {
                            policy.mirrorAsked = true
                            AskMirror
                        }
                    } else if (!found) {
                        policy.trace("no mirror to take over; waiting for the primary")
                        PrimaryFirstWait
                    } else {
                        // The primary is still running, so whether it has started decides between
                        // waiting, asking a mirror in parallel, or handing over.
                        val start = policy.primaryCall.second.started()
                        if (start != null) {
                            policy.trace("the primary started (${describeStart(start)}); waiting for its answer")
                            PrimaryFirstWait
                        } else if (policy.idempotent) {
                            policy.trace("the primary is still silent; asking the mirror too")
                            policy.mirrorAsked = true
                            AskMirror
                        } else {
                            policy.trace("the primary is still silent; handing the request over to the mirror")
                            policy.handedToMirror = true
                            // The mirror is not asked yet. It is asked only after the primary
                            // confirms the stop through a `Stopped` `PrimaryDone`.
                            HandOverToMirror
                        }
                    }
                }

                PeerClaimed -> {
                    // The primary started before the stop, so the hand-over is cancelled and the
                    // primary keeps the request.
                    policy.handedToMirror = false
                    policy.trace("the primary claimed the request first; it keeps it")
                    PrimaryFirstWait
                }

                is MirrorDone -> {
                    val outcome = event.outcome
                    if (outcome is Answered) {
                        PrimaryFirstAnswer(outcome.response, true)
                    } else {
                        val start = event.start
                        // The mirror round is over, so a later primary hard failure may ask a
                        // mirror again.
                        policy.mirrorAsked = false
                        val described = describeOutcome(outcome)
                        if (!policy.idempotent && start != null) {
                            policy.trace("the mirror may have the request ($described); it is not sent again")
                            PrimaryFirstFinish(outcome)
                        } else {
                            val primaryFailure = policy.primaryFailure
                            if (primaryFailure == null) {
                                policy.trace("the mirror failed ($described); waiting for the primary")
                                PrimaryFirstWait
                            } else if (outcome !is NoMirror && outcome !is NotReached) {
                                PrimaryFirstFinish(outcome)
                            } else {
                                policy.trace("no mirror answered ($described)")
                                PrimaryFirstFinish(primaryFailure)
                            }
                        }
                    }
                }

                Silence -> {
                    // Silence leads to a mirror lookup only if no mirror has been asked and the
                    // primary has not started.
                    if (!policy.mirrorAsked) {
                        val start = policy.primaryCall.second.started()
                        if (start == null) {
                            policy.trace("the primary is silent after ${policy.silence}; looking for a mirror")
                            policy.lookingUpMirror = true
                            LookUpMirror
                        } else {
                            policy.trace("the primary started (${describeStart(start)}); waiting for its answer")
                            PrimaryFirstWait
                        }
                    } else {
                        PrimaryFirstWait
                    }
                }
            }

            when (step) {
                is PrimaryFirstAnswer -> {
                    if (step.response.isSuccess()) {
                        // In this mode a successful mirror answer makes mirror use sticky for the
                        // generation. The mirror-first loop clears sticky use again when the
                        // primary succeeds.
                        if (step.viaMirror) {
                            val mirrors = owner.mirrors
                            synchronized(mirrors.lock) {
                                if (mirrors.isGeneration(generation)) {
                                    mirrors.sticky = true
                                }
                            }
                        } else {
                            owner.primaryHealth.recordSuccess()
                        }
                    }
                    return Delivered(step.response, step.viaMirror)
                }

                is PrimaryFirstFinish -> {
                    val outcome = step.outcome
                    return Failed(outcome, event is MirrorDone && event.outcome === outcome)
                }

                // The lookup only checks that a mirror exists. The result comes back as
                // `MirrorFound` and decides whether to ask or hand over.
                LookUpMirror -> scope.launch { channel.send(MirrorFound(findMirror(null))) }

                // `tryMirrors` does the lookup, the call and one retry, then sends a single
                // `MirrorDone`.
                AskMirror -> scope.launch { channel.send(tryMirrors()) }

                HandOverToMirror -> {
                    // The primary may already have started; then it keeps the request
                    if (!signal.tryStop()) {
                        pending.addLast(PeerClaimed)
                    }
                }

                PrimaryFirstWait -> {}

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Sleeps until `silenceTimeout` after creation, then posts `Silence`. Example: with a 2 s
     * timeout and 0.5 s gone, the future mark's `elapsedNow()` is −1.5 s, so the delay is 1.5 s. A
     * past mark gives a non-positive delay, which returns at once.
     */
    suspend fun signalSilence(channel: Channel<RouteEvent>) {
        delay(-(createdMark + owner.silenceTimeout).elapsedNow())
        channel.send(Silence)
    }

    /**
     * Makes a single call with no racing or fallback. It uses the sticky mirror route when sticky
     * use is on and a route is set, and the primary otherwise.
     */
    suspend fun sendToEndpointInUse(): Any {
        val mirrors = owner.mirrors
        val sticky = synchronized(mirrors.lock) { mirrors.sticky }
        var route: MirrorRoute? = null
        if (sticky) {
            route = synchronized(mirrors.lock) { mirrors.stickyRoute }
        }
        val target: EndpointTarget = if (route == null) PrimaryTarget else MirrorTarget(route)
        log("the path is not settled; only the endpoint in use is asked")
        val outcome = resolve(target, newStartSignal(request))
        val viaMirror = target is MirrorTarget
        if (outcome is Answered) {
            return Delivered(outcome.response, viaMirror)
        }
        // The flag here says whether the one call went to a mirror.
        return Failed(outcome, viaMirror)
    }

    /**
     * Makes at most two mirror calls. After a hard failure of the first call, another route is
     * tried only if the request is idempotent or the first call never started.
     */
    suspend fun tryMirrors(): MirrorDone {
        val mirrors = owner.mirrors
        val route = try {
            mirrors.find(null)
        } catch (e: MirrorUnavailableException) {
            val reason = e.reason
            log("no mirror ($reason)")
            // A lookup failure becomes a `NoMirror` outcome with no start, which the loops treat
            // as no mirror answering.
            return MirrorDone(NoMirror(reason), null)
        }
        val signal = newStartSignal(request)
        val outcome = sendToMirror(route, signal)
        if (!isHardFailure(outcome) || !request.isIdempotent() && signal.started() != null) {
            return MirrorDone(outcome, signal.started())
        }

        // The failed route is dropped and its attempt removed before the second lookup, which
        // excludes it.
        mirrors.drop(route, generation)
        attempts.removeIf { it.outcome === outcome }
        log("mirror failed hard (${describeOutcome(outcome)}); trying one more")
        val next = try {
            mirrors.find(route)
        } catch (e: MirrorUnavailableException) {
            val reason = e.reason
            log("no mirror ($reason)")
            return MirrorDone(NoMirror(reason), null)
        }
        val nextSignal = newStartSignal(request)
        val nextOutcome = sendToMirror(next, nextSignal)
        // The second call's outcome is returned as it is, even if it also failed hard.
        return MirrorDone(nextOutcome, nextSignal.started())
    }
}
