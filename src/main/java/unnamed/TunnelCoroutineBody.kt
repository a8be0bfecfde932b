/*
 * Packs seven coroutine bodies into one suspend function object and picks one by a byte case code,
 * with inputs held in four untyped captured slots. Each secondary constructor fixes which slot
 * holds which object, and each handler casts the slots back. A case code and its slot layout must
 * therefore agree, or a cast fails at run time. The cases keep or reopen and start a tunnel,
 * resolve a key into a channel, drive a seekable transition, purge expired topics and requests,
 * re-emit a tracked value on change signals, and create and establish a tunnel.
 */
package unnamed

import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.foundation.common.model.Topic
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

/** Suspend body shared by several coroutines; [caseId] selects the one that runs. */
class TunnelCoroutineBody private constructor(
    private val caseId: Byte,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val capturedThird: Any?,
    private val capturedFourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 0 layout: the controller goes in the first slot and the request in the second.
     */
    constructor(controller: HopChain, request: TunnelRequest) : this(0, controller, request, null, null)

    /**
     * Fills only the second slot, so it suits the cases that read nothing else (3, 4 and 5),
     * chosen by caseId.
     */
    constructor(captured: Any?, caseId: Byte) : this(caseId, null, captured, null, null)

    /**
     * The first parameter lands in the third slot, not the first. Case 1 reads the channel, key
     * and resolver from slots three, one and two. Case 2 reads the controller, target and runner
     * from slots three, one and two.
     */
    constructor(capturedThird: Any?, capturedFirst: Any?, capturedSecond: Any?, caseId: Byte) :
        this(caseId, capturedFirst, capturedSecond, capturedThird, null)

    /**
     * Case 6 layout: state in slot one, job in slot two, parameters in slot three and connector in
     * slot four.
     */
    constructor(connector: TunnelCreator, parameters: TunnelParameters, state: TunnelSessionState, job: Job) :
        this(6, state, job, parameters, connector)

    /**
     * Any code outside 0 to 5 reaches the tunnel case, so code 6 works through the else branch.
     * Only case 5 reads the argument, which must be a FlowCollector.
     */
    override suspend fun invoke(request: Any?): Any? = when (caseId.toInt()) {
        0 -> handleControllerCase()
        1 -> handleChannelCase()
        2 -> handleTransitionCase()
        3 -> handleSdkCase()
        4 -> handleSdkRequestCase()
        5 -> handleFlowCase(request as FlowCollector<Any?>)
        else -> handleTunnelCase()
    }

    private suspend fun handleControllerCase(): Any? {
        val request = capturedSecond as TunnelRequest
        val controller = capturedFirst as HopChain

        // After this branch, oldTunnel holds the tunnel to close later: null when the active one
        // is reused, otherwise the previous active tunnel, which may itself be null.
        var oldTunnel: TunnelImplementation? = controller.activeTunnel
        if (oldTunnel != null && controller.activeSpec == request.spec() && controller.activeSettings == controller.settings.current) {
            // The running tunnel already matches the request and is kept
            oldTunnel = null
        } else {
            val result = controller.openTunnel(request.spec())
            // A null open result is reported as PermissionDenied, and the active tunnel, spec and
            // settings stay unchanged.
            if (result == null) {
                return TunnelsServiceError.PermissionDenied
            }
            if (result is TunnelOpenFailure) {
                return result.error
            }
            controller.activeTunnel = (result as TunnelOpenSuccess).tunnel
            controller.activeSpec = request.spec()
            controller.activeSettings = controller.settings.current
        }

        controller.prepare()
        val error = controller.startTunnel(request)
        // The old tunnel is closed only after startTunnel has returned, and the value returned is
        // still startTunnel's result.
        if (oldTunnel != null) {
            controller.runStep("the old TUN's close", TunnelCloseTask(oldTunnel, null, 0))
        }
        return error
    }

    private suspend fun handleChannelCase(): Any? {
        val channel = capturedThird as Channel<Any?>
        val key = capturedFirst as RequestKey
        val resolved = (capturedSecond as KeyResolver).resolve(key)
        // The resolved value is sent paired with its key; send suspends while the channel has no
        // room.
        channel.send(ResolvedEntry(key, resolved))
        return Unit
    }

    private suspend fun handleTransitionCase(): Any? {
        val runner = capturedSecond as TransitionRunner
        val target = capturedFirst
        val controller = capturedThird as SeekableTransitionController

        val previous = controller.currentStateHolder.value
        // A new target resets everything: animations end, the fraction and seek position go to
        // zero, and the previous state is applied before the current holder is moved to the
        // target.
        if (target != previous) {
            controller.endAllAnimations()
            controller.updateFraction(0f)
            runner.updateTarget(target)
            runner.seekTo(0L)
            controller.applyState(previous)
            controller.currentStateHolder.value = target
        }

        val lockedState = controller.stateMutex.withLock { controller.lockedTargetState }
        if (target != lockedState) {
            // Long.MIN_VALUE means no frame time has been recorded yet, so the frame clock found
            // in the coroutine context is awaited instead.
            if (controller.lastFrameTimeNanos == Long.MIN_VALUE) {
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(controller.frameCallback)
            } else {
                controller.awaitNextFrame()
            }
            controller.finishPendingAnimation()
        }

        // If the target is already the target state, the method returns before any animation runs
        // or completion is signalled.
        if (controller.targetStateHolder.value == target) {
            return Unit
        }
        val fractionState = controller.fractionState
        if (fractionState.currentFraction() < 1f) {
            var data = controller.animationData
            val spec = data?.animationSpec
            // Existing data without a spec is left untouched
            if (data == null || spec != null) {
                // Worked example: with no spec, a nonzero start time and durationNanos 500000000,
                // seconds is 0.5 and velocity becomes 1/0.5 = 2. A duration of Long.MIN_VALUE uses
                // the total duration instead, and zero or negative seconds keep the default.
                var velocity = SeekableTransitionController.DEFAULT_VELOCITY
                if (spec != null) {
                    velocity = spec.velocityAt(
                        data!!.startTimeNanos,
                        data.start,
                        SeekableTransitionController.END_VALUE,
                        data.initialVelocity ?: SeekableTransitionController.DEFAULT_VELOCITY
                    ) as FloatVector
                } else if (data != null && data.startTimeNanos != 0L) {
                    val durationNanos = data.durationNanos
                    val seconds = (if (durationNanos == Long.MIN_VALUE) controller.totalDurationNanos else durationNanos) / 1e9f
                    if (!(seconds <= 0f)) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
                if (data == null) {
                    data = AnimationData()
                }
                val start = data.start
                data.animationSpec = null
                data.isComplete = false
                data.currentValue = fractionState.currentFraction()
                start.setValue(fractionState.currentFraction(), 0)
                val duration = controller.totalDurationNanos
                data.durationNanos = duration
                data.startTimeNanos = 0L
                data.initialVelocity = velocity
                // Worked example: with fraction 0.25 and duration 400000000, remainingNanos is
                // 0.75 × 400000000 = 300000000.
                data.remainingNanos = MathUtils.roundToLong((1.0 - fractionState.currentFraction()) * duration)
                controller.animationData = data
            }
        }
        controller.runAnimations()

        // These steps run only after runAnimations returns: the target is applied, the fraction is
        // reset and the runner and controller are told the transition ended.
        controller.applyState(target)
        controller.updateFraction(0f)
        runner.onTransitionEnd()
        controller.completeTransition()
        return Unit
    }

    // Removes expired topic entries and announces each removal
    private suspend fun handleSdkCase(): Any? {
        val watcher = capturedSecond as ExpiryWatcher
        try {
            for (entry in watcher.topicEntries.getAll()) {
                val expiry = entry.expiry
                val topic = entry.topic
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    // The link is removed before its keys. A key-store failure is only logged, so
                    // the unsubscribe and the entry deletion still run.
                    val linkedTopic = watcher.topicLinks.byTopic.remove(topic)
                    if (linkedTopic != null) {
                        runCatching {
                            watcher.keyStore.removeKeys(linkedTopic)
                        }.onFailure { watcher.logger.error(it) }

                        watcher.relayInteractor.unsubscribe(
                            Topic(linkedTopic),
                            onFailure = WatcherCallback(watcher, 4)
                        )
                    }

                    // The entry is deleted even when it had no linked topic.
                    watcher.topicEntries.delete(topic)
                    // supervisorScope waits for the history deletion to finish before the expiry
                    // event is emitted.
                    supervisorScope(
                        HistoryDeleteTask(watcher.history, entry.id, null, 0) as suspend CoroutineScope.() -> Unit
                    )

                    watcher.expiredEvents.emit(TopicExpiredEvent(entry.origin.value, entry.topic))
                }
            }
            return Unit
        } catch (e: Exception) {
            watcher.logger.error(e)
            return Unit
        }
    }

    // Removes the history of expired requests and announces each removal
    private suspend fun handleSdkRequestCase(): Any? {
        val watcher = capturedSecond as ExpiryWatcher
        try {
            // The stored requests are fetched inside supervisorScope, and the loop starts only
            // when that fetch completes.
            val requests = supervisorScope(
                RequestQueryTask(watcher.requestStore, null, 8) as suspend CoroutineScope.() -> Iterable<ExpirableRequest>
            )
            for (request in requests) {
                val expiry = request.expiry
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    supervisorScope(
                        HistoryDeleteTask(watcher.history, request.id, null, 0) as suspend CoroutineScope.() -> Unit
                    )

                    watcher.expiredEvents.emit(RequestExpiredEvent(request.origin.value, request.id))
                }
            }
            return Unit
        } catch (e: Exception) {
            watcher.logger.error(e)
            return Unit
        }
    }

    // Emits the tracked value again each time the channel signals a change
    private suspend fun handleFlowCase(collector: FlowCollector<Any?>): Any? {
        val source = capturedSecond as ValueSource
        // Each pass reads the value with the channel, then waits on receive until a signal arrives
        // in that capacity-one channel.
        val tracker = StateTracker(22, false).apply { manager = ObserverManager() }
        val channel = Channel<Any?>(1)
        try {
            var lastValue = tracker.readValue(channel, source)
            collector.emit(lastValue)
            channel.receive()
            while (true) {
                val newValue = tracker.readValue(channel, source)
                // Only a value unequal to the last emitted one is emitted, so repeated signals
                // with no change produce nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    collector.emit(lastValue)
                }
                channel.receive()
            }
        } catch (e: Throwable) {
            (tracker.manager as ObserverRegistry?)?.unregister(channel)

            val manager = tracker.manager as ObserverRegistry?
            if (manager == null) {
                // This is reached when the manager is already null at cleanup.
                Checks.illegalState("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            tracker.manager = null
            throw e
        }
    }

    private suspend fun handleTunnelCase(): Any? {
        val state = capturedFirst as TunnelSessionState
        val connector = capturedFourth as TunnelCreator
        val parameters = capturedThird as TunnelParameters

        // A creation failure returns its error at once; any other result type throws.
        val tunnel = when (val creation = connector.createTunnel(parameters)) {
            is TunnelCreationFailure -> return creation.error
            is TunnelCreationSuccess -> creation.tunnel
            else -> throw NoWhenBranchMatchedException()
        }
        // The tunnel is stored on the state before the job check, so it stays recorded even when
        // null is returned for an inactive job.
        state.tunnel = tunnel

        if (!(capturedSecond as Job).isActive) {
            return null
        }

        // onConnected runs only when establish reports no error; the error, or null, is returned
        // either way.
        val error = connector.establish(state, tunnel)
        if (error == null) {
            connector.onConnected()
        }
        return error
    }
}
