// Stand-in for kotlinx.coroutines' exception handler element and the Default and Main dispatchers, under the names CoroutineScopeHolder reads them by.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/** A scope's exception handler: a failure no one caught goes to the thread's uncaught-exception handler. */
class ExceptionHandlerContext(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}

object DispatchersDefault {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}

object DispatchersMain {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
