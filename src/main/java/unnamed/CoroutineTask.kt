/*
 * Runs one of several suspend bodies from a single coroutine-lambda class, chosen by the variant
 * byte given at construction. The untyped slots first through fourth carry each body's captured
 * values. For a start, create builds a fresh instance, casting the slots to the types that variant
 * expects and, for some variants, putting the receiver argument in first. invoke calls create and
 * then invokeSuspend on the new instance, which dispatches on the variant. Each body runs until
 * its suspending call and sets resumed before it; when the continuation resumes, invokeSuspend
 * runs again and the body takes its resumption path instead of starting over.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.model.vo.clientsync.common.Requester
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend block shared by several call sites: [variant] selects the body that runs,
 * [resumed] marks that the body's single suspension point has been passed.
 */
class CoroutineTask(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?,
    completion: Continuation<*>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until a body reaches its suspending call. It is set before that call because a
     * suspending call makes invokeSuspend return at once; the next invokeSuspend on this instance
     * then reads true and handles the resumption result instead of repeating the body's setup.
     * Variant 4 leaves it true across loop turns, so each later receive resumes into the same
     * loop.
     */
    var resumed = false

    /**
     * Leaves first null; create fills it afterwards with the receiver argument where the variant
     * needs one. The three-slot constructor below leaves both first and second null in the same
     * way.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, variant: Byte) :
        this(null, second, third, fourth, completion, variant)

    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, variant: Byte) :
        this(null, null, third, fourth, completion, variant)

    /**
     * Returns a new instance for each start, so the instance holding the captured values is not
     * changed by a run. Variants 0, 2, 4, 5, 6, 9 and 14 take value as their first slot; the rest
     * copy first and ignore value. The casts check each slot's type, so a slot holding the wrong
     * kind of object fails here with a ClassCastException rather than inside the body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val fourth = this.fourth
        val third = this.third
        when (variant.toInt()) {
            0 -> {
                val task = CoroutineTask(second as ContentState, third as ContentTransition, fourth as ContentCallbacks, completion, 0)
                task.first = value
                return task
            }
            // The target in first is copied without a cast because the body only compares it by
            // equality with the current selection.
            1 -> return CoroutineTask(first, second as SelectionState, third as MutableStateImpl<*>, fourth as MutableStateImpl<*>, completion, 1)
            2 -> {
                val task = CoroutineTask(third as ItemLoader, fourth as AtomicBoolean, completion, 2)
                task.first = value
                return task
            }
            // first is an optional known flag and second an optional lookup key; either may be
            // null, and the body treats each null as its own case.
            3 -> return CoroutineTask(first as Boolean?, second as String?, third as TunnelConnection, fourth as String?, completion, 3)
            4 -> {
                val task = CoroutineTask(third as ValueRef, fourth as DragNode, completion, 4)
                task.first = value
                return task
            }
            5 -> {
                // second holds another instance of this class, which the body invokes as the block
                // to run inside the oriented drag scope.
                val task = CoroutineTask(second as CoroutineTask, third as DraggableNode, fourth as DragOrientation, completion, 5)
                task.first = value
                return task
            }
            6 -> {
                val task = CoroutineTask(second as DraggableNode, third as DragStopped, fourth as DragOrientation, completion, 6)
                task.first = value
                return task
            }
            7 -> return CoroutineTask(first as ClientHolder, second as ServiceConfig, third as String?, fourth as CallOptions, completion, 7)
            8 -> return CoroutineTask(first as ArrayList<*>, second as ValueRef, third as BatchSource, fourth as BatchResult, completion, 8)
            9 -> {
                val task = CoroutineTask(second as IntentProcessor, third as Intent, fourth as IntentListener, completion, 9)
                task.first = value
                return task
            }
            10 -> return CoroutineTask(first as PointerScope, second as PointerTarget, third as PointerEvent, fourth as GestureHandler, completion, 10)
            11 -> return CoroutineTask(
                first as AuthenticateHandler,
                second as WCRequest,
                third as SessionAuthenticateParams,
                fourth as VerifyContext?,
                completion,
                11,
            )
            12 -> return CoroutineTask(first as LifecycleCollector, second as LifecycleHandle, third as MessageHost, fourth as MessageFlow, completion, 12)
            13 -> return CoroutineTask(first as MessageController, second as MessageHost, third as Resources, fourth as MutableStateImpl<*>, completion, 13)
            14 -> {
                val task = CoroutineTask(second as LifecycleHandle, third as LifecycleState, fourth as Function2<*, *, *>, completion, 14)
                task.first = value
                return task
            }
            15 -> return CoroutineTask(
                first as com.valtatix.sign.client.d,
                second as DisconnectParams,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                completion,
                15,
            )
            16 -> return CoroutineTask(
                first as com.valtatix.sign.client.d,
                second as SessionRequestParams,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                completion,
                16,
            )
            17 -> return CoroutineTask(first as SyncEngine, second as SyncTarget, third as SyncSource, fourth as OptionsBox, completion, 17)
            18 -> return CoroutineTask(first as SyncEngine, second as SyncTarget, third as String?, fourth as SyncOptions, completion, 18)
            19 -> return CoroutineTask(first as LifecycleCollector, second as LifecycleOwnerHandle, third as ItemFlow, fourth as MutableStateImpl<*>, completion, 19)
            // The four-argument constructor leaves first null, and variant 21's body never reads
            // it. Any variant number not matched above, including 20, builds a variant 20
            // instance.
            21 -> return CoroutineTask(second as SessionLaunchAction?, third as TextInputSessionHandler, fourth as InputModifierNode, completion, 21)
            else -> return CoroutineTask(first as ValueRef, second as Worker, third as RegistrationOwner, fourth as Registration, completion, 20)
        }
    }

    /**
     * p1 is the receiver or first argument passed to the lambda, and p2 is the caller's
     * continuation. The body starts on a fresh instance from create with a success Unit result,
     * which marks a first entry. For variant 0 the caller receives the suspended marker; every
     * other variant returns what the body returned, either its result or the marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (variant.toInt() == 0) {
            (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // On a first entry this is Unit. On resumption it is the value the suspending call
        // produced, or a failure wrapper that throwOnFailure rethrows on each body's path.
        val result: Any? = outcome.getOrElse { ResultKt.failure(it) }
        val variant = this.variant
        // The lifecycle state that variants 12 and 19 pass when they repeat their collection.
        val started = LifecycleState.STARTED
        // Used only by variant 3: whether the location counts as Plus-only. It stays false unless
        // a known flag or a true lookup result says otherwise.
        var plusOnly = false
        // The result of a body that completes. Bodies replace it with the suspended marker when
        // their call suspends.
        var returnValue: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val third = this.third
        val fourth = this.fourth
        // Used only by variant 3: the manager's target when it is a Connected state, otherwise
        // null.
        var connected: io.fenvetra.dvpnsdk.tunnel.internal.service.Connected? = null
        when (variant.toInt()) {

            // Variant 0 runs a ScopedTask built from the content receiver, state, transition and
            // callbacks inside coroutineScope. That call returns only after every child started in
            // the scope has finished.
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // first is the receiver that create took from invoke's first argument.
                    val receiver = first as ContentScope
                    val state = second as ContentState
                    val transition = third as ContentTransition
                    val callbacks = fourth as ContentCallbacks
                    val block = ScopedTask(receiver, state, transition, callbacks, null, 1)
                    this.resumed = true
                    if (CoroutineScopeKt.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }

            // Variant 1 moves the selection to the target value, then reports the new selection to
            // the callback held in fourth.
            1 -> {
                val target = first
                val selection = second as SelectionState
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // When the selection is already at the target, the body returns Unit at once,
                    // with no animation and no callback. For example, a target of 3 with a current
                    // value of 3 ends here, while a target of 4 goes on to animateToDefault.
                    if (target == selection.current.value) {
                        return returnValue
                    }
                    val specHolder: StateHolder = third as MutableStateImpl<*>
                    val specProperty = SelectionDelegates.property
                    // The spec is read from its state holder at call time and may be null.
                    val spec = specHolder.value as TransitionSpec?
                    this.resumed = true
                    if (SelectionState.animateToDefault(selection, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached after the animation either returned directly or resumed. The callback is
                // read from its holder only now, so a callback replaced during the animation is
                // the one called. A null callback skips the call.
                val callbackHolder: StateHolder = fourth as MutableStateImpl<*>
                val callbackProperty = SelectionDelegates.property
                val callback = callbackHolder.value as Function1<Any?, Any?>?
                callback?.invoke(selection.selectedValue())
                return returnValue
            }

            // Variant 2 loads items through a lazy async task while a helper job runs alongside
            // it. It waits for the items and cancels the helper job on every way out. A
            // cancellation while waiting leads to the block after the run, which returns null
            // unless this coroutine itself is cancelled.
            2 -> {
                val loader = third as ItemLoader
                val scope = first as CoroutineScope?
                val resumed = this.resumed
                val job: Job
                run cancelled@{
                    var loaded: Any? = null
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resumption the helper job is read back from second, where the first
                        // entry stored it.
                        job = second as Job
                        try {
                            ResultKt.throwOnFailure(result)
                            loaded = result
                        } catch (e: CancellationException) {
                            return@cancelled
                        } catch (e: Throwable) {
                            job.cancel()
                            throw e
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                        // LAZY keeps the loader from running when the task is created. Awaiting a
                        // lazy Deferred starts it, and the launched helper also receives the
                        // Deferred.
                        val deferred: Deferred<*> = scope!!.async(start = CoroutineStart.LAZY, block = LoadTask(loader, null, 0))
                        val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
                        val start = CoroutineStart.UNDISPATCHED
                        val flag = fourth as AtomicBoolean
                        // UNDISPATCHED on Unconfined runs the helper in this thread until its
                        // first suspension, before launch returns. The helper is therefore already
                        // running when the await below begins.
                        job = scope.launch(unconfined, start, LaunchTask(loader, flag, deferred, null, 11) as suspend CoroutineScope.() -> Unit)
                        try {
                            // The scope is dropped and the job kept in second. On resumption the
                            // body needs the job in order to cancel it, and it no longer needs the
                            // scope.
                            first = null
                            second = job
                            this.resumed = true
                            // Calls await directly with this as the continuation. A suspended
                            // marker means the items arrive through a later invokeSuspend.
                            loaded = deferred::await.startCoroutineUninterceptedOrReturn(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            return@cancelled
                        } catch (e: Throwable) {
                            job.cancel()
                            throw e
                        }
                    }
                    // A result that is not a list fails the cast, and the helper job is cancelled
                    // before the error propagates.
                    val items = try {
                        loaded as List<*>
                    } catch (e: CancellationException) {
                        return@cancelled
                    } catch (e: Throwable) {
                        job.cancel()
                        throw e
                    }
                    // The helper job is cancelled on success too, so it does not keep running
                    // after the items are returned.
                    job.cancel()
                    return items
                }
                // Reached only after a CancellationException. If this coroutine's own context is
                // cancelled, ensureActive throws, and that exception is rethrown after the helper
                // is cancelled. Otherwise only the load was cancelled, and the body returns null.
                try {
                    context.ensureActive()
                } catch (e: Throwable) {
                    job.cancel()
                    throw e
                }
                job.cancel()
                return null
            }

            // Variant 3 decides whether a location is Plus-only and records that in exitCheck. It
            // may then send a stop or remove-exit command for a connection to that same location.
            3 -> {
                val locationId = fourth as String?
                val manager = third as TunnelConnection
                val logger = manager.logger
                val resumed = this.resumed
                // Leaving through `stored` skips the exitCheck assignment below. Leaving
                // through `lookedUp` still records it.
                run stored@{
                    run lookedUp@{
                        val lookup: Any?
                        if (resumed) {
                            if (!resumed) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultKt.throwOnFailure(result)
                            lookup = result
                        } else {
                            ResultKt.throwOnFailure(result)
                            // A known flag wins and no lookup is made. The stored exitCheck is
                            // then left untouched.
                            val knownPlusOnly = first as Boolean?
                            if (knownPlusOnly != null) {
                                plusOnly = knownPlusOnly
                                return@stored
                            }
                            // With no lookup key, plusOnly stays false and that false is still
                            // recorded in exitCheck.
                            val lookupKey = second as String? ?: return@lookedUp
                            val plusLookup = manager.prefs
                            this.resumed = true
                            // The lookup may suspend. Its result then arrives as result on the
                            // next invokeSuspend and is read as lookup on the resumption path.
                            lookup = plusLookup.invoke(lookupKey, this)
                            if (lookup === suspended) {
                                return suspended
                            }
                        }
                        // Only an exact true counts. A false, a null or any other value leaves
                        // plusOnly false.
                        if (lookup == true) {
                            plusOnly = true
                        }
                    }
                    // locationId is cast to a non-null String here, so a null id fails at this
                    // point, when exitCheck is recorded.
                    manager.exitCheck = Pair(locationId as String, plusOnly)
                }
                // A snapshot of the manager's target. Only a Connected state is kept, so any other
                // state makes the checks below do nothing.
                val state = manager.target
                if (state is io.fenvetra.dvpnsdk.tunnel.internal.service.Connected) {
                    connected = state
                }
                // Acts only when capAllowsSecond is exactly false, so null does nothing. The connection
                // must also be to this same location, and a stop must not already be commanded.
                if (manager.capAllowsSecond == false && connected != null && connected.entry.serverId == locationId && manager.stopReason != StopReason.STOP) {
                    val level = LogLevel.INFO
                    if (plusOnly) {
                        // exitCheckId makes each action fire once per location. For location
                        // "42" the key is "stop:42", so a repeat call with the same id does
                        // nothing until the key changes.
                        if (manager.exitCheckId != "stop:" + locationId) {
                            manager.exitCheckId = Strings.concat("stop:", locationId)
                            logger.log(level, "connection", "plus ended: the location is Plus-only; disconnecting")
                            // trySend never suspends. Its result is not checked, and the event is
                            // emitted after it.
                            manager.requestChannel.trySend(StopCommand)
                            manager.emitEvent(PlusEndedStop)
                        }
                    } else {
                        // When the location is not Plus-only, a connection with no exit and no
                        // exit change under way is acted on only while the phase is ADDING or
                        // SWITCHING. In every other phase the body returns here.
                        if (connected.exit == null && !connected.exitChanging) {
                            val operation = manager.phase
                            if (operation != TransitionPhase.ADDING && operation != TransitionPhase.SWITCHING) {
                                return returnValue
                            }
                        }
                        // The action is skipped when a removal is already in progress, or when the
                        // key already equals "exit:" plus this id. The stop key differs, so for
                        // location "42" a stored "stop:42" does not block "exit:42".
                        if (manager.phase != TransitionPhase.REMOVING && manager.exitCheckId != "exit:" + locationId) {
                            manager.exitCheckId = Strings.concat("exit:", locationId)
                            logger.log(level, "connection", "plus ended: removing the exit")
                            manager.requestChannel.trySend(RemoveExitCommand)
                            manager.emitEvent(PlusExitRemoved)
                        }
                    }
                }
                return returnValue
            }

            // Variant 4 feeds drag deltas to the callback until a stop or cancel event arrives,
            // taking each next event from the node's channel.
            4 -> {
                val eventRef = third as ValueRef
                val resumed = this.resumed
                val onDelta: Function1<Any?, Any?>
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val pendingRef = second as ValueRef
                    onDelta = first as Function1<Any?, Any?>
                    ResultKt.throwOnFailure(result)
                    // The event received during the suspension is stored, and the loop resumes by
                    // checking that event first.
                    pendingRef.value = result as DragEvent?
                } else {
                    ResultKt.throwOnFailure(result)
                    onDelta = first as Function1<Any?, Any?>
                }
                while (true) {
                    val event = eventRef.value
                    // A stop or cancel event ends the loop without reaching onDelta, and the body
                    // then returns Unit.
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    // Events that are neither deltas nor ends are skipped, but they still lead to
                    // the next receive.
                    val delta = if (event is DragDelta) event else null
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    // The channel is read from the node on each turn, so a channel set or cleared
                    // between events takes effect at the next receive.
                    val channel: ReceiveChannel<*>? = (fourth as DragNode).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // The callback and the event holder are saved in the slots so that the
                        // resumption path can restore them.
                        first = onDelta
                        second = eventRef
                        this.resumed = true
                        val received = channel::receive.startCoroutineUninterceptedOrReturn(this)
                        if (received === suspended) {
                            // A suspended receive leaves the loop and returns the marker. The loop
                            // continues on resumption.
                            returnValue = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    eventRef.value = next
                }
                return returnValue
            }

            // Variant 5 wraps the drag handler scope into an OrientedDragScope for the node and
            // orientation. It then invokes the nested task with that scope, passing this as its
            // continuation.
            5 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val dragScope = first as DragHandlerScope
                    val block = second as CoroutineTask
                    val node = third as DraggableNode
                    val orientation = fourth as DragOrientation
                    val orientedScope = OrientedDragScope(dragScope, node, orientation)
                    this.resumed = true
                    if (block.invoke(orientedScope, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 6 hands the stop velocity along the drag axis to the node's onDragStopped
            // callback.
            6 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val onDragStopped = (second as DraggableNode).onDragStopped
                    val velocity = VelocityMath.scale(1.0f, (third as DragStopped).velocity)
                    val orientation = fourth as DragOrientation
                    val noOp = DraggableDefaults.noOp
                    // Vertical takes the y component, and any other orientation takes the x
                    // component. For a scaled velocity of (3, -8), a vertical drag passes -8 and a
                    // horizontal one passes 3.
                    val speed = if (orientation == DragOrientation.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                    this.resumed = true
                    if (onDragStopped.invoke(scope, speed, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 7 builds a request from the service settings, a URL resolved from the
            // config, path and base path, and the call options. It then runs the request through
            // the executor and returns the response.
            7 -> {
                val resumed = this.resumed
                val response: Any?
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val client = (first as ClientHolder).client
                    val config = second as ServiceConfig
                    val settings = config.settings
                    // path is cast to non-null, so a null path fails before any request is built.
                    val path = third as String
                    val request = RequestBuilder.build(settings, UrlResolver.resolve(config, path, config.basePath), fourth as CallOptions)
                    this.resumed = true
                    val executor = RequestExecutor.executor()
                    val url = request.url
                    response = executor.execute(ExecuteTask(executor, url, 0), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The response is the body's result on both paths, so the caller receives it
                // directly.
                return response
            }

            // Variant 8 runs a BatchTask over the list, shared reference, source and result holder
            // inside coroutineScope, which returns after the task and its children finish.
            8 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val list = first as ArrayList<*>
                    val ref = second as ValueRef
                    val source = third as BatchSource
                    val batchResult = fourth as BatchResult
                    val batch = BatchTask(list, ref, source, batchResult, null)
                    this.resumed = true
                    if (CoroutineScopeKt.coroutineScope((batch as Any) as Function2<Any?, Any?, Any?>, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 9 processes the intent inside coroutineScope. The listener is wrapped
            // together with the caller's scope to form the callback.
            9 -> {
                val scope = first as CoroutineScope?
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val processor = second as IntentProcessor
                    val intent = third as Intent
                    val listener = fourth as IntentListener
                    // scope must be non-null here. It is captured in the callback before first is
                    // cleared, so the slot does not hold it across the suspension.
                    val callback = ScopedCallback(listener, scope!!, 14)
                    first = null
                    this.resumed = true
                    val outcome = CoroutineScopeKt.coroutineScope(LaunchTask(processor, callback, intent, null, 3), this)
                    // Any outcome other than the marker is replaced by Unit, so the body never
                    // passes up the processing task's own value.
                    if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 10 waits for a gesture in the pointer scope, using the event's timeout and a
            // callback built from the handler and the event's position. It returns whatever
            // awaitGesture produced.
            10 -> {
                val resumed = this.resumed
                val response: Any?
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val pointerScope = first as PointerScope
                    val target = second as PointerTarget
                    val event = third as PointerEvent
                    val timeout = event.timeout
                    val position = event.position
                    val handler = fourth as GestureHandler
                    val callback = CallbackTask(handler, position, 23)
                    this.resumed = true
                    response = GestureDetection.awaitGesture(pointerScope, target, timeout, null, callback, null, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                return response
            }

            // Variant 11 turns an incoming session-authenticate request into an
            // AuthenticateRequest event and emits it into the handler's events.
            11 -> {
                val handler = first as AuthenticateHandler
                val params = third as SessionAuthenticateParams
                val request = second as WCRequest
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The log line is written before the event is built, so it appears even if
                    // mapping the params then fails.
                    handler.logger.log("Received session authenticate - emitting: " + request.topic)
                    val events = handler.events
                    val id = request.id
                    val topic = request.topic.a
                    val payload = SignModelMapper.toPayload(params.b)
                    val requester: Requester = params.a
                    val publicKey = requester.a
                    val metadata: AppMetaData = requester.b
                    val requesterInfo = RequesterInfo(publicKey, metadata)
                    val expiry = params.c
                    // A missing verify context is passed to the mapper as null.
                    val verifyInfo = SignModelMapper.toVerifyInfo(fourth as VerifyContext?)
                    val event = AuthenticateRequest(id, topic, payload, requesterInfo, expiry, verifyInfo)
                    this.resumed = true
                    // emit is a suspending call and may wait until the event is accepted. In that
                    // case the body completes on resumption with Unit.
                    if (suspend { events.emit(event) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 12 collects the message flow into the host through a CollectTask, which
            // repeatOnLifecycle runs with the STARTED state.
            12 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = first as LifecycleCollector
                    val lifecycle = second as LifecycleHandle
                    val host = third as MessageHost
                    val messages = fourth as MessageFlow
                    val collect = CollectTask(host, messages, null, 0)
                    this.resumed = true
                    val outcome = LifecycleExtensions.repeatOnLifecycle(lifecycle, started, CollectorTask(collector, collect, null, 0), this)
                    // A completed call is turned into Unit, and only the marker is passed up.
                    if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 13 acts only when the paywall state holds a checkout error. It then
            // dismisses the current message and shows the text for that error. With no error it
            // returns Unit and shows nothing.
            13 -> {
                val resumed = this.resumed
                if (!resumed) {
                    ResultKt.throwOnFailure(result)
                    val notice = ((fourth as MutableStateImpl<*>).value as PaywallState).checkoutError
                    if (notice != null) {
                        (first as MessageController).dismiss()
                        val host = second as MessageHost
                        val resources = third as Resources
                        // Each of the five error ordinals maps to one string resource id for
                        // getString. An ordinal above 4 ends in the no-branch failure.
                        val messageId = when (notice.ordinal) {
                            0 -> 2131886605
                            1 -> 2131886601
                            2 -> 2131886604
                            3 -> 2131886606
                            4 -> 2131886603
                            else -> {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                        }
                        val message = resources.getString(messageId)
                        this.resumed = true
                        // show may suspend. The resumption then takes the resumed path below and
                        // returns Unit.
                        if (MessageHost.show(host, message, this) === suspended) {
                            return suspended
                        }
                    }
                    return returnValue
                }
                if (resumed) {
                    ResultKt.throwOnFailure(result)
                    return returnValue
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Variant 14 runs a LifecycleBlock for the lifecycle, target state, caller scope and
            // block on Dispatchers.Main.immediate. The immediate dispatcher skips the redispatch
            // when the code is already on the main thread.
            14 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val immediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
                    val lifecycle = second as LifecycleHandle
                    val state = third as LifecycleState
                    val block = fourth as Function2<Any?, Any?, Any?>
                    val lifecycleBlock = LifecycleBlock(lifecycle, state, scope, block, null)
                    this.resumed = true
                    if (BuildersKt.withContext(immediate, lifecycleBlock as Function2<Any?, Any?, Any?>, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 15 disconnects a session through the engine's disconnect use case. Success
            // is reported through a callback built from onSuccess and the params, and errors go
            // through onError.
            15 -> {
                val onError = third as Function1<Any?, Any?>
                val resumed = this.resumed
                val failure: Exception
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, a failure of the disconnect call is caught here as an
                    // Exception and passed to onError instead of being thrown.
                    try {
                        ResultKt.throwOnFailure(result)
                        return returnValue
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val engine = (first as com.valtatix.sign.client.d).b
                        if (engine == null) {
                            // An engine that is not yet set raises an uninitialized-property
                            // exception. Because that is an Exception, it is caught below and
                            // reaches onError as a SignError instead of leaving this body.
                            Intrinsics.throwUninitializedPropertyAccessException("signEngine")
                            throw NullPointerException()
                        }
                        val disconnectParams = second as DisconnectParams
                        val sessionTopic = disconnectParams.sessionTopic
                        val onSuccess = fourth as Function1<Any?, Any?>
                        val successCallback = CallbackTask(onSuccess, disconnectParams, 26)
                        val errorCallback = ErrorHandler(onError, 8)
                        this.resumed = true
                        if (engine.disconnectUseCase.disconnect(sessionTopic, successCallback, errorCallback, this) === suspended) {
                            returnValue = suspended
                        }
                        return returnValue
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Both paths report the caught exception wrapped in SignError and then complete
                // with Unit. Throwables that are not Exceptions are not caught and propagate.
                onError.invoke(SignError(failure))
                return returnValue
            }

            // Variant 16 has the same shape as variant 15, but for a session request. The topic,
            // method, params and chain id from the request params form the payload sent by the
            // session request use case.
            16 -> {
                val onError = third as Function1<Any?, Any?>
                val requestParams = second as SessionRequestParams
                val resumed = this.resumed
                val failure: Exception
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        return returnValue
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val engine = (first as com.valtatix.sign.client.d).b
                        if (engine == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("signEngine")
                            throw NullPointerException()
                        }
                        val sessionTopic = requestParams.sessionTopic
                        val method = requestParams.method
                        val params = requestParams.params
                        val chainId = requestParams.chainId
                        val payload = SessionRequestPayload(sessionTopic, method, params, chainId, null)
                        val onSuccess = fourth as Function1<Any?, Any?>
                        val successCallback = ResponseTask(onSuccess, requestParams, 16)
                        val errorCallback = ErrorHandler(onError, 9)
                        this.resumed = true
                        // As in variant 15, an Exception thrown here or by the resumed call goes
                        // to onError wrapped in SignError.
                        if (engine.sessionRequestUseCase.sessionRequest(payload, successCallback, errorCallback, this) === suspended) {
                            returnValue = suspended
                        }
                        return returnValue
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                onError.invoke(SignError(failure))
                return returnValue
            }

            // Variant 17 syncs the target from the source through the engine, with the options
            // taken from the box in fourth.
            17 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val engine = first as SyncEngine
                    val target = second as SyncTarget
                    val source = third as SyncSource
                    // The box may hold null, in which case syncFrom receives null options.
                    val options = (fourth as OptionsBox).value as SyncOptions?
                    this.resumed = true
                    val defaults = SyncEngine.defaults
                    if (engine.syncFrom(target, source, options, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 18 syncs the target by name through the engine. The name and the options may
            // each be null and are passed on as they are.
            18 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val engine = first as SyncEngine
                    val target = second as SyncTarget
                    val name = third as String?
                    val options = fourth as SyncOptions?
                    this.resumed = true
                    val defaults = SyncEngine.defaults
                    if (engine.syncNamed(target, name, options, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 19 works like variant 12, but its CollectTask is built from the item flow
            // and the state holder in fourth, repeated for the owner at the STARTED state.
            19 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = first as LifecycleCollector
                    val owner = second as LifecycleOwnerHandle
                    val items = third as ItemFlow
                    val holder = fourth as MutableStateImpl<*>
                    val collect = CollectTask(items, holder, null, 18)
                    this.resumed = true
                    val outcome = LifecycleExtensions.repeatOnLifecycle(owner, started, CollectorTask(collector, collect, null, 0), this)
                    if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }

            // Variant 21: a text input session (TextInputSessionHandler.launchSession), run until cancelled.
            21 -> {
                // On resumption the body only checks the result; the session run has returned, and
                // the body returns Unit.
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                    return returnValue
                }
                ResultKt.throwOnFailure(result)
                // resumed is set before the body is built, because the session call starts right
                // after and may suspend.
                this.resumed = true
                val launch = second as SessionLaunchAction?
                val handler = third as TextInputSessionHandler
                val body: suspend () -> Any? = {
                    SessionLaunchAction.run(launch, fourth as InputModifierNode) { session, open ->
                        // Only this session's own end clears the handler's session.
                        if (open) handler.session = session else if (handler.session === session) handler.session = null
                    }
                }
                // The body runs directly on this continuation. A suspension returns the marker;
                // otherwise the body completes with Unit.
                val outcome = body.startCoroutineUninterceptedOrReturn(this)
                return if (outcome === suspended) suspended else returnValue
            }

            else -> {
                // Variant 20, and any variant not matched above, runs the worker's block on the
                // worker's dispatcher, tied to the current job. The registration is removed from
                // the owner's registry whenever the body finishes, whether it completes or fails,
                // on first entry or on resumption. A suspension alone does not remove it.
                val registration = fourth as Registration
                val owner = third as RegistrationOwner
                val worker = second as Worker
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.registry().remove(registration)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // When the reference holds a state store, the store gets a new scope over the
                    // worker's context before the block starts.
                    val holder = (first as ValueRef).value as StateStore?
                    if (holder != null) {
                        holder.scope = CoroutineScope(worker.context)
                    }
                    try {
                        // resumed is set inside the try, so a failure thrown by withContext on the
                        // first entry also removes the registration.
                        this.resumed = true
                        val block = WorkerBlock(worker, null)
                        // The current context's job is passed along with the block to ScopedTask.
                        val jobRef = ContextJobs.jobOf(context)
                        var outcome = BuildersKt.withContext(worker.dispatcher, ScopedTask(worker, block, jobRef, null, 8), this)
                        // A completed call is normalized to Unit, so only the marker is passed up
                        // from here.
                        if (outcome !== suspended) {
                            outcome = returnValue
                        }
                        if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.registry().remove(registration)
                        throw e
                    }
                }
                owner.registry().remove(registration)
                return returnValue
            }
        }
    }
}
