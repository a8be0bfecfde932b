// Stand-ins for the suspend blocks CoroutineTask hands to coroutineScope/async/launch/withContext (merged lambda classes with a
// kind number; their bodies are not in the tree), and for the gesture wait it calls with its continuation passed by hand.
// The UI stand-in has no frame clock or pointer input (ui-standin.md §3): transitions snap, a gesture is taken as a tap.
package unnamed

import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/** Loads a list of items. */
fun interface ItemLoader {
    suspend fun load(): Any?
}

/** Kind 0: the loader's load, run as a (lazy) async body. */
class LoadTask(private val loader: ItemLoader, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.load()
}

/**
 * Kind 11: starts the lazy load once ([flag] holds that it was started). Kind 3: the processor handles the intent and its
 * outcome goes to the callback.
 */
class LaunchTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(loader: ItemLoader, flag: AtomicBoolean, deferred: Deferred<*>, completion: Continuation<*>?, kind: Int) :
        this(flag, deferred, loader, kind)

    constructor(processor: IntentProcessor, callback: ScopedCallback, intent: Intent, completion: Continuation<*>?, kind: Int) :
        this(processor, callback, intent, kind)

    /** Called as a suspend block with its continuation passed by hand. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run() {
        if (kind == 3) {
            (first as IntentProcessor).process(third as Intent, second as ScopedCallback)
            return
        }
        if ((first as AtomicBoolean).compareAndSet(false, true)) (second as Deferred<*>).start()
    }
}

/** Kind 14: hands an intent's outcome to the listener, in [scope]. */
class ScopedCallback(private val listener: IntentListener, private val scope: CoroutineScope, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        scope.launch { listener.onResult(result) }
    }
}

/** The worker's run: it lasts as long as the worker's job. */
class WorkerBlock(private val worker: Worker, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        worker.context[Job]?.join()
    }
}

/**
 * Kind 1: a content transition's scope; with no frame clock the transition has snapped, so the body waits until cancelled.
 * Kind 8: the worker's run, on the worker's dispatcher.
 */
class ScopedTask private constructor(private val first: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(
        receiver: ContentScope,
        state: ContentState,
        transition: ContentTransition,
        callbacks: ContentCallbacks,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(null, kind)

    constructor(worker: Worker, block: WorkerBlock, job: Job?, completion: Continuation<*>?, kind: Int) : this(block, kind)

    /** Called as a suspend block with its continuation passed by hand. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        if (kind == 8) {
            (first as WorkerBlock).invoke()
            return Unit
        }
        awaitCancellation()
    }
}

object GestureDetection {
    /** Waits for a gesture on [target]; the stand-in has no pointer input, so the gesture is a tap, reported to [onTap]. */
    @JvmStatic
    fun awaitGesture(
        scope: PointerScope,
        target: PointerTarget,
        timeout: Long,
        onDown: Any?,
        onTap: () -> Any?,
        onLongPress: Any?,
        continuation: Continuation<*>,
    ): Any? {
        val wait: suspend () -> Any? = { onTap() }
        @Suppress("UNCHECKED_CAST")
        return wait.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
