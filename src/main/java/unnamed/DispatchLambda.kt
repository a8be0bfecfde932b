/*
 * Packs up to four captured values and a selector byte into one single-argument function object,
 * so one class can act as the callback for many unrelated call sites. Each constructor stores its
 * captures in first, second, third and fourth. invoke then casts those fields, and the argument p,
 * back to the types the selected branch expects. A kind paired with captures of other types fails
 * with ClassCastException when invoked, not when built. The branches cover opening links, request
 * results, relay and pairing callbacks, text input sessions, fling scrolling, an animation frame
 * clock, layout size totals, navigation, session requests and a consent result.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Shared callback body; [kind] selects which of the captured behaviours runs.
 */
class DispatchLambda : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke; values 0 to 19 have their own branches and any other value
     * runs the final consent branch.
     */
    val kind: Byte
    /**
     * What each capture holds depends only on kind, and each branch casts the four slots in its
     * own order.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        playTimeOverride: State,
        animator: InfiniteAnimator,
        durationScale: Ref.FloatRef,
        coroutineScope: CoroutineScope
    ) {
        // Frame-clock form for branch 7; the coroutine scope goes into second and the animator
        // into third, matching the slots that branch reads.
        kind = 7
        first = playTimeOverride
        third = animator
        fourth = durationScale
        second = coroutineScope
    }

    /**
     * General form: captures are stored in the order given, so callers must place each value in
     * the slot the chosen kind casts from.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // The trailing flag only distinguishes this overload, which takes the first two captures swapped.
    constructor(kind: Byte, second: Any?, first: Any?, third: Any?, fourth: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the layout size callback for branch 8, which reads the item list only for its size
     * when it advances the counter.
     */
    constructor(sizes: ArrayList<Int>?, counter: Ref.IntRef, items: List<*>, position: Int, params: LayoutParams) {
        kind = 8
        first = sizes
        second = counter
        third = items
        fourth = params
    }

    /**
     * Most branches return Unit; branches 4, 6, 9, 13, 14, 16 and 17 return their helper's result
     * or a result object instead.
     */
    override fun invoke(p: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val context = first as Context
                val coroutineScope = second as CoroutineScope
                val notice = third as MessageHost
                val resources = fourth as Resources
                val url = p as String
                // When openLink reports failure, a suspend block built from the message host and
                // resources is launched in the captured scope; on success nothing more happens.
                if (!openLink(context, url)) {
                    coroutineScope.launch(block = UiSuspendLambda(notice, resources, null, 0))
                }
                return Unit
            }
            1 -> {
                val viewModel = first as RequestViewModel
                val handler = second as RequestHandler
                val onError = third as ErrorCallback
                val onDone = fourth as () -> Any?
                val result = p as RequestResult
                when (result) {
                    is RequestFailure -> {
                        // Only the first error is examined: an empty error list, or a first error
                        // that is neither a MessageError nor a RetryableError, is ignored and
                        // onDone is not called.
                        val error = result.errors.firstOrNull() as RequestError?
                        if (error != null) {
                            when (error) {
                                is MessageError -> {
                                    onError.invoke(error.message)
                                    onDone()
                                }
                                is RetryableError -> ScopeOwners.scopeOf(viewModel).launch(
                                    block = ActionSuspendLambda(viewModel, handler, error, null, 2)
                                )
                            }
                        }
                    }
                    is RequestSuccess -> viewModel.logger.log("Successful request: " + result.value)
                }
                return Unit
            }
            2 -> {
                val mapper = first as EventMapper
                val dispatcher = second as ActionDispatcher
                val context = third as DispatchContext
                val target = fourth as DispatchTarget
                val event = p as InputEvent
                val action = mapper.map(event)
                // The mapper returns null for events it does not map, and those events are dropped
                // without dispatch.
                if (action != null) {
                    dispatcher.dispatch(context, action, target)
                }
                return Unit
            }
            3 -> {
                val onError = first as (Throwable) -> Any?
                val subscriber = second as TopicSubscriber
                val topics = third as ArrayList<*>
                val topic = fourth as Topic
                // Every throwable is first passed to the callback, and then a suspend block
                // holding the subscriber, topics and topic is launched in the shared scope.
                onError(p as Throwable)
                scope.launch(block = RelaySuspendLambda(subscriber, topics, topic, null, 1))
                return Unit
            }
            4 -> {
                val controller = first as TextFieldController
                val service = second as InputServiceHolder
                val value = third as EditorValue
                val options = fourth as ImeConfig
                // Input starts only when the controller has focus; either way the branch returns
                // EffectResult(1).
                if (controller.hasFocus()) {
                    val processor = controller.processor
                    val onValueChange = controller.onValueChange
                    val onImeAction = controller.onImeAction
                    // The session does not exist yet when the edit-command lambda is built, so the
                    // lambda gets a Ref whose element is filled in once the session has been
                    // created below.
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    val onEditCommand = EditCommandLambda(processor, onValueChange, sessionRef, 8)
                    val platformInput = service.platformInput
                    platformInput.startInput(value, options, onEditCommand, onImeAction)
                    val session = InputSession(service, platformInput)
                    // The new session is recorded in the service first, then in the Ref the edit
                    // lambda reads, then on the controller.
                    service.currentSession.set(session)
                    sessionRef.element = session
                    controller.inputSession = session
                }
                return EffectResult(1)
            }
            5 -> {
                val lastValue = first as Ref.FloatRef
                val target = second as ScrollTarget
                val velocity = third as Ref.FloatRef
                val animation = p as FlingAnimationScope
                // The delta is the value change since the last frame: a last value of 100 and a
                // current value of 130 pass 30 to scrollBy.
                val delta = (animation.valueState.value as Number).toFloat() - lastValue.element
                val consumed = target.scrollBy(delta)
                // The last value and the velocity are updated before the stop check, so both keep
                // this frame's reading even when the fling is cancelled.
                lastValue.element = (animation.valueState.value as Number).toFloat()
                velocity.element = (animation.converter.fromVector.invoke(animation.velocityVector) as Number).toFloat()
                // If the target consumed less than the delta by more than 0.5, for example 20 of
                // 30, the fling is marked not running and cancelled.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.runningState.value = false
                    animation.cancel.invoke()
                }
                return Unit
            }
            6 -> return IdentitiesQueries.e(
                first as String,
                second as String,
                third as String,
                fourth as Boolean?,
                p as SqlRow
            )
            7 -> {
                val playTimeOverride = first as State
                val animator = third as InfiniteAnimator
                val durationScale = fourth as Ref.FloatRef
                val coroutineScope = second as CoroutineScope
                // p is the frame time in nanoseconds. A non-null override state replaces it as the
                // play time, but the start time below always comes from the real frame time.
                val frameTimeNanos = p as Long
                val overrideState = playTimeOverride.value as ReadableState?
                val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTime = animator.startTimeNanos
                val animations = animator.animations
                // Restart every animation when the clock starts or the duration scale changes.
                if (startTime == Long.MIN_VALUE ||
                    durationScale.element != durationScaleOf(coroutineScope.coroutineContext)
                ) {
                    // The restart takes the real frame time as the new start and marks every entry
                    // so that it rebases its offset on its next update.
                    animator.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as AnimationEntry).restartPending = true
                    }
                    durationScale.element = durationScaleOf(coroutineScope.coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale moves every entry straight to its target and keeps it marked for
                // restart; runningState is left unchanged on this path.
                if (scale == 0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val entry = content[index] as AnimationEntry
                        val target = entry.animation.targetValue
                        entry.valueState.value = target
                        entry.restartPending = true
                    }
                } else {
                    // The time since start is divided by the scale: with scale 2 and 1,000,000 ns
                    // since start, the animations see 500,000 ns.
                    val elapsed = ((playTimeNanos - animator.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val entry = content[index] as AnimationEntry
                        var finished = entry.isFinished
                        if (!finished) {
                            entry.transition.refreshPending.value = false
                            if (entry.restartPending) {
                                entry.restartPending = false
                                // A restarted entry takes the current elapsed time as its offset,
                                // so its own play time starts at zero on this frame.
                                entry.playTimeOffset = elapsed
                            }
                            val entryTime = elapsed - entry.playTimeOffset
                            val current = entry.animation.valueAt(entryTime)
                            entry.valueState.value = current
                            finished = entry.animation.isFinishedAt(entryTime)
                            entry.isFinished = finished
                        }
                        // Entries already finished are not evaluated again, yet each one still
                        // counts toward the all-finished check.
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // The animator stays running while any entry is unfinished.
                    animator.runningState.value = !allFinished
                }
                return Unit
            }
            8 -> {
                val sizes = first as ArrayList<Int>?
                val counter = second as Ref.IntRef
                val items = third as List<*>
                val params = fourth as LayoutParams
                val snapshot = p as LayoutSnapshot
                val packed = snapshot.sizes
                // A null size list gives a count of 0, so a total of 0 is still appended to sizes.
                val count = packed?.count() ?: 0
                var total = 0
                for (index in 0 until count) {
                    val orientation = params.orientation
                    val current = snapshot.sizes
                    var size = 0L
                    // Sizes are packed as width in the high and height in the low 32 bits.
                    val extent: Long
                    if (orientation == LayoutOrientation.Vertical) {
                        if (current != null) {
                            size = current.get(index)
                        }
                        // Vertical takes the low 32 bits and horizontal the high 32: a packed
                        // 0x0000006400000032 adds 50 when vertical and 100 otherwise.
                        extent = size and 0xffffffffL
                    } else {
                        if (current != null) {
                            size = current.get(index)
                        }
                        extent = size shr 32
                    }
                    total += extent.toInt()
                }
                sizes?.add(total)
                // The counter advances once per call until it equals the number of items, and then
                // stays there.
                if (counter.element != items.size) {
                    counter.element++
                }
                return Unit
            }
            9 -> {
                val registry = first as ContentRegistry
                val key = second as EntryKey
                val content = third as EntryContent
                val entryScope = fourth as EntryScope
                // The registry's current entry is replaced before the result object is created,
                // and that result keeps a reference to the registry.
                registry.current = ContentEntry(key, content, entryScope)
                return ClearingEffectResult(registry, 8)
            }
            10 -> {
                val consumed = first as Ref.FloatRef
                val dispatcher = second as ScrollDispatcher
                val scrollScope = third as ScrollScopeHandle
                val shouldStop = fourth as StopPredicate
                val animation = p as FlingAnimationScope
                val valueState = animation.valueState
                val cancel = animation.cancel
                val runningState = animation.runningState
                val delta = (valueState.value as Number).toFloat() - consumed.element
                // The delta is measured against the amount already consumed; a near-zero delta
                // skips dispatch, but the stop predicate below still runs.
                if (!isNearZero(delta)) {
                    // If the dispatcher leaves more than a near-zero remainder, the animation
                    // stops and returns at once, without adding to consumed or checking the
                    // predicate.
                    if (!isNearZero(delta - dispatcher.dispatchScroll(scrollScope, delta))) {
                        runningState.value = false
                        cancel.invoke()
                        return Unit
                    }
                    consumed.element += delta
                }
                // The predicate gets the running total consumed, not this frame's delta.
                if (shouldStop.invoke(consumed.element) as Boolean) {
                    runningState.value = false
                    cancel.invoke()
                }
                return Unit
            }
            11 -> {
                val navigated = first as Ref.BooleanRef
                val controller = second as NavigationController
                val destination = third as ClassEntry
                val arguments = fourth as Bundle?
                val entry = p as BackStackEntry
                // The flag is set before addEntry runs, and addEntry receives an empty list as its
                // last argument.
                navigated.element = true
                controller.addEntry(destination, arguments, entry, emptyList())
                return Unit
            }
            12 -> {
                val useCase = first as SessionRequestUseCase
                val params = second as SignParams.SessionRequestParams
                val request = third as WCRequest
                val metaData = fourth as AppMetaData
                val context = p as VerifyContext
                val logger = useCase.logger
                logger.log("Session request attestation resolved: " + System.currentTimeMillis())
                val topic = request.topic.a
                val chainId = params.b
                val id = request.id
                val sessionRequest = params.a
                val jsonRpcRequest = JsonRpcRequestModel(id, sessionRequest.a, sessionRequest.b)
                val expiry = sessionRequest.c?.let { Expiry(it) }
                val requestModel = SessionRequestModel(topic, chainId, metaData, jsonRpcRequest, expiry)
                val event = SessionRequestEvent(requestModel, context)
                val pending = PendingSessionRequests.queue
                // Emit the oldest queued request that has not expired yet, else the new one.
                val eventToEmit = if (!pending.isEmpty()) {
                    pending.firstOrNull {
                        val pendingExpiry = it.request.expiry
                        pendingExpiry == null || !CoreValidator.isExpired(pendingExpiry)
                    } ?: event
                } else {
                    event
                }
                PendingSessionRequests.queue.add(event)
                logger.log("Session request received on topic: " + request.topic + " - emitting")
                scope.launch(block = SessionSuspendLambda(useCase, eventToEmit, null, 12) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            13 -> return PairingEngine.g(
                first as ArrayList<Any?>,
                second as () -> Unit,
                third as PairingEngine,
                fourth as Topic,
                p as Topic
            )
            14 -> return PairingEngine.e(
                first as (Any?) -> Unit,
                second as PairingEngine,
                third as ArrayList<Any?>,
                fourth as Topic,
                p as Throwable
            )
            15 -> {
                val useCase = first as RejectSessionUseCase
                val proposal = second as SessionProposalRecord
                val onSuccess = third as () -> Any?
                val reason = fourth as String
                // The suspend block is launched before onSuccess is called, so onSuccess runs
                // without waiting for that block to finish.
                useCase.logger.log("Session rejection sent successfully, topic: " + proposal.topic.a)
                scope.launch(block = RejectSuspendLambda(useCase, reason, proposal, null, 3))
                onSuccess()
                return Unit
            }
            16 -> return RelayJsonRpcInteractor.x(
                first as RelayJsonRpcInteractor,
                second as Topic,
                third as () -> Unit,
                fourth as (Any?) -> Unit,
                p as RelayPublishResult
            )
            17 -> return RelayJsonRpcInteractor.p(
                first as RelayJsonRpcInteractor,
                second as Topic,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                p as RelayPublishResult
            )
            18 -> {
                val coroutineScope = second as CoroutineScope
                val enabled = first as State
                val target = third as ContentState
                val item = fourth as ItemTarget
                // Launches only when focus has been lost while the enabled state holds true.
                if (!(p as FocusStateValue).isFocused() && enabled.value as Boolean) {
                    coroutineScope.launch(block = StateSuspendLambda(target, item, null, 3))
                }
                return Unit
            }
            19 -> {
                val list = first as ItemList
                val pageState = second as PageState
                val style = third as ItemStyle
                val onSelect = fourth as (Any?) -> Any?
                val lazyScope = p as ListScope
                val page = pageState.currentPage()
                val items = list.items
                // The current page is clamped to the item range: page 7 with 5 items gives 4, and
                // an empty list gives 0.
                val selected = page.coerceIn(0, Math.max(items.size - 1, 0))
                val size = items.size
                val contentType = IndexLambda(items, 7)
                val content = PageItemContent(items, selected, style, pageState, onSelect)
                // The item count is fixed when this runs; the content lambda gets the clamped
                // selected index, the style, the page state and the select callback.
                lazyScope.items(size, null, contentType, ComposableBlock(true, 2039820996, content))
                return Unit
            }
            else -> {
                val graph = second as AppGraph
                val context = first as Context
                val launcher = third as PermissionLauncher
                val onDone = fourth as () -> Any?
                val result = p as ConsentResult
                // -1 is the "OK" activity result code.
                val granted = result.resultCode == -1
                val logger = (graph as AppGraphImpl).logger()
                val message = if (granted) "consent: granted" else "consent: refused"
                logger.log(LogLevel.INFO, "tv-welcome", message)
                if (granted) {
                    // From API 33 on, notification permission is requested at runtime.
                    // checkSelfPermission returns 0 when it is granted, so a nonzero result
                    // launches the request and returns without calling onDone. Refused consent,
                    // older API levels or an already granted permission go straight to onDone.
                    if (Build.VERSION.SDK_INT >= 33 &&
                        context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0
                    ) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                        return Unit
                    }
                }
                onDone()
                return Unit
            }
        }
    }
}
