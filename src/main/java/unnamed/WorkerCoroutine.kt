/*
 * Runs one of three suspendable bodies against a ScrollCoordinator, chosen by kind. Kinds 0 and 2
 * call stopScroll once, with priority Default or UserInput, and use started to tell a first run
 * from a resume after suspension. Kind 1 calls reset only when its flag is false. invoke always
 * builds a fresh instance for each call, so started is never shared between runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.ScopeHolder as MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Coroutine body working on [owner]; [kind] selects which body runs. */
class WorkerCoroutine(
    val owner: ScrollCoordinator,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /** Resume state for kinds 0 and 2, the passed flag for kind 1. */
    var started: Boolean = false

    /**
     * Copies only owner and kind, plus the flag for kind 1. Kinds 0 and 2 start with started
     * false, so their first invokeSuspend takes the stopScroll path.
     */
    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {


            0 -> {
                WorkerCoroutine(owner, completion as Continuation<Any?>, 0)
            }

            1 -> {
                val instance = WorkerCoroutine(owner, completion as Continuation<Any?>, 1)
                instance.started = p1 as Boolean
                instance
            }

            else -> {
                WorkerCoroutine(owner, completion as Continuation<Any?>, 2)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {

            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as WorkerCoroutine).invokeSuspend(Result.success(unit))

            1 -> {
                val started = p1 as Boolean
                val instance = WorkerCoroutine(owner, p2 as Continuation<Any?>, 1)
                instance.started = started
                // Kind 1 never suspends, so Unit is returned without checking invokeSuspend's
                // result.
                instance.invokeSuspend(Result.success(unit))
                return unit
            }

            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as WorkerCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = owner
        when (kind.toInt()) {


            0 -> {
                val invoked = started
                if (invoked) {
                    if (!invoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // started is set before stopScroll is called. When the coroutine resumes after
                    // suspending, it takes the other branch and only rethrows a failure, without
                    // calling stopScroll again.
                    started = true
                    // COROUTINE_SUSPENDED is passed up so the caller waits. This instance is the
                    // continuation resumed when stopScroll finishes.
                    if (owner.stopScroll(MutatePriority.Default, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                val anchor = started
                // Only a false flag resets the owner; true does nothing.
                if (!anchor) {
                    owner.reset()
                }
                return Unit
            }

            else -> {
                val invoked = started
                if (invoked) {
                    if (!invoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    started = true
                    // Same as kind 0, but with UserInput priority.
                    if (owner.stopScroll(MutatePriority.UserInput, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
