/*
 * Implements one two-argument suspending block whose body is picked by kind: 0 runs a player
 * session's seek trigger, 1 writes elapsed time into a MutableValue on each whole second, 2
 * searches for a mirror route, 3 resolves and applies a mirror list, 4 runs tunnel activation with
 * retry, and any other kind drives a value driver. invoke first copies the task through create,
 * binding its first argument, then starts invokeSuspend. The started flag tells the first entry
 * apart from a resume after a suspension.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/** Suspend task whose body is selected by [kind]. */
class SuspendTask2 : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Set before each suspending call; in every kind but 1, a later resume then reads or returns
     * the resumed result instead of starting the work again.
     */
    var started: Boolean = false
    val kind: Byte
    /**
     * Holds the coroutine scope (kinds 0 and 2), the MutableValue (kind 1), or the router,
     * callback or driver host given to the receiver-taking constructors.
     */
    var receiver: Any? = null
    /**
     * Kind-specific input: the PlayerSession, the clock function, the MirrorRouter, the
     * RouteHolder, the OutcomeHolder or the DriverConfig.
     */
    val payload: Any?
    val baseTime: Long

    /**
     * Form used by create for kinds 0 to 2; create sets the receiver afterwards.
     */
    constructor(payload: Any?, baseTime: Long, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.baseTime = baseTime
    }

    /**
     * Receiver-first form used by create for kind 3 and the default kind, which carry receiver and
     * payload unchanged into the copy.
     */
    constructor(receiver: Any?, baseTime: Long, payload: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.baseTime = baseTime
        this.payload = payload
    }

    /** The kind 0 task a player session launches when a drag starts at [offset]. */
    constructor(session: PlayerSession, offset: Long) : this(session, offset, null, 0)

    constructor(callback: (Any?) -> Any?, holder: OutcomeHolder, baseTime: Long, completion: Continuation<*>?) : super(2, completion) {
        kind = 4
        receiver = callback
        payload = holder
        this.baseTime = baseTime
    }

    /**
     * Returns a fresh task with the same kind, baseTime and inputs and started reset to false, so
     * each call runs with its own state; kinds 0 to 2 take value as the new receiver, while the
     * other kinds ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0.toByte() -> {
                val task = SuspendTask2(payload as PlayerSession, baseTime, completion, 0)
                task.receiver = value
                return task
            }
            1.toByte() -> {
                val task = SuspendTask2(payload as () -> Any?, baseTime, completion, 1)
                task.receiver = value
                return task
            }
            2.toByte() -> {
                val task = SuspendTask2(payload as MirrorRouter, baseTime, completion, 2)
                task.receiver = value
                return task
            }
            3.toByte() -> {
                val router = receiver as MirrorRouter
                val module = payload as RouteHolder
                return SuspendTask2(router, baseTime, module, completion, 3)
            }
            4.toByte() -> return SuspendTask2(receiver as (Any?) -> Any?, payload as OutcomeHolder, baseTime, completion)
            else -> {
                val be = receiver as DriverHost
                val de = payload as DriverConfig
                return SuspendTask2(be, baseTime, de, completion, 5)
            }
        }
    }

    /**
     * Kind 1 casts the first argument to MutableValue and, if the body returns normally, reports
     * the suspension marker; other kinds cast it to CoroutineScope and return the body's own
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1.toByte() -> {
                (create(p1 as MutableValue, p2 as Continuation<Any?>) as SuspendTask2).invokeSuspend(Result.success(Unit))
                return d61.COROUTINE_SUSPENDED
            }
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The body reads the resumed value raw: the value, or the failure that hh0.z0 rethrows.
        val result = ResumedValue.raw(resumed.exceptionOrNull(), resumed.getOrNull())
        when (kind) {
            // Passes the scope, baseTime packed as the drag offset, and this task as continuation
            // to the session's seek trigger; a resume just returns Unit.
            0.toByte() -> {
                hh0.z0(result)
                if (started) {
                    return Unit
                }
                val scope = receiver as CoroutineScope
                val trigger = (payload as PlayerSession).seekTrigger
                started = true
                if (trigger!!.invoke(scope, PackedValue(baseTime), this) === d61.COROUTINE_SUSPENDED) {
                    return d61.COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Launches the router in the scope, then searches for a healthy route from baseTime;
            // the scope's child jobs are cancelled once the route is known or the search throws,
            // on the first pass and on a resume alike.
            2.toByte() -> {
                val router = payload as MirrorRouter
                val scope = receiver as CoroutineScope
                var found: Any?
                if (started) {
                    try {
                        hh0.z0(result)
                        found = result
                    } catch (e: Throwable) {
                        scope.coroutineContext.cancelChildren()
                        throw e
                    }
                } else {
                    hh0.z0(result)
                    router.launchIn(scope)
                    try {
                        val search = MirrorSearch(router, baseTime)
                        receiver = scope
                        started = true
                        // Runs the search with this task as its continuation, so a suspended
                        // search later re-enters invokeSuspend with started true and the route as
                        // the result.
                        found = suspend { search.findHealthyRoute() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any>)
                        if (found === d61.COROUTINE_SUSPENDED) {
                            return found
                        }
                    } catch (e: Throwable) {
                        scope.coroutineContext.cancelChildren()
                        throw e
                    }
                }
                val route: Any?
                try {
                    route = found
                } catch (e: Throwable) {
                    scope.coroutineContext.cancelChildren()
                    throw e
                }
                scope.coroutineContext.cancelChildren()
                return route
            }
            // Resolves all of the router's sources; a non-null list is applied with baseTime and
            // the RouteHolder, a kind 4 ServerLookupCall is launched on the router's scope and
            // dispatcher without waiting, and the list's mirrors are returned.
            3.toByte() -> {
                val router = receiver as MirrorRouter
                if (!started) {
                    hh0.z0(result)
                }
                try {
                    val found: Any?
                    if (started) {
                        hh0.z0(result)
                        found = result
                    } else {
                        val source = router.source
                        started = true
                        found = suspend { source.resolveAllSources() }.startCoroutineUninterceptedOrReturn(this as Continuation<MirrorList?>)
                        if (found === d61.COROUTINE_SUSPENDED) {
                            return found
                        }
                    }
                    val ba = found as MirrorList?
                    if (ba != null) {
                        router.applyMirrorList(ba, baseTime, payload as RouteHolder)
                        router.scope.launch(
                            router.policy.dispatcher,
                            block = ServerLookupCall(router, ba, null, 4.toByte()) as suspend CoroutineScope.() -> Unit
                        )
                        return ba.mirrors
                    }
                    return null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    router.logger.log(LogLevel.ERROR, "mirror", "unexpected ${e::class.java.simpleName}")
                    return null
                }
            }
            // Runs TunnelActivator.activateWithRetry with the callback, the holder and baseTime
            // read as a millisecond duration; a resume returns the activation outcome unchanged.
            4.toByte() -> {
                hh0.z0(result)
                if (started) {
                    return result
                }
                val bf = receiver as (Any?) -> Any?
                val fz = payload as OutcomeHolder
                started = true
                return suspend { TunnelActivator.activateWithRetry(bf as suspend () -> EngineOutcome, fz, baseTime.milliseconds) }.startCoroutineUninterceptedOrReturn(this as Continuation<ActivationOutcome>)
            }
            // Keeps looping while delay finishes without suspending; when it suspends, the resume
            // re-enters here and publishes the next tick.
            1.toByte() -> {
                val p = receiver as MutableValue
                hh0.z0(result)
                do {
                    // Example: a clock of 12345 and a baseTime of 10000 give 2345, so the wait is
                    // 655 ms and the next value lands near 3000; an elapsed time of -200 gives
                    // floorMod 800 and a 200 ms wait.
                    val l2 = ((payload as () -> Any?).invoke() as Number).toLong() - baseTime
                    p.value = l2
                    // wait until the next whole second of the elapsed time
                    val l1 = 1000L - java.lang.Math.floorMod(l2, 1000L)
                    receiver = p
                    started = true
                } while (suspend { delay(l1) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) !== d61.COROUTINE_SUSPENDED)
                return d61.COROUTINE_SUSPENDED
            }
            else -> {
                // Drives the host's driver toward baseTime packed as the target, using the
                // config's spec; once the drive returns its DriveResult, the task ends with Unit.
                val de = payload as DriverConfig
                val be = receiver as DriverHost
                val o: Any?
                if (started) {
                    hh0.z0(result)
                    o = result
                } else {
                    hh0.z0(result)
                    val a1 = be.driver
                    val rx = PackedValue(baseTime)
                    val spec = de.spec
                    started = true
                    o = ValueDriver.driveTo(a1, rx, spec, this, 12)
                    if (o === d61.COROUTINE_SUSPENDED) {
                        return o
                    }
                }
                val b = (o as DriveResult).endState
                return Unit
            }
        }
    }
}
