package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The error callbacks R8 merged under one name: ApiClient is one (a type only), describe puts an
 * error into words, and the factories below make the sign client's and the relay's error callbacks.
 */
interface ErrorHandler {
    companion object {
        @JvmStatic
        fun describe(error: Throwable): String = ErrorLog.describe(error)
    }
}

/** The sign client's failure callback (kinds 8 disconnect, 9 session request): [onError] gets a SignError. */
fun ErrorHandler(onError: Function1<Any?, Any?>, kind: Int): (Throwable) -> Unit = { error -> onError.invoke(SignError(error)) }

/** The relay's flow error handler (kind 2): an error of its streams is logged and the streams end. */
fun ErrorHandler(engine: Any, kind: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    { error -> ErrorLog.error("relay: " + ErrorHandler.describe(error)) }

/** An error of a failed request that the screen shows by its message. */
class MessageError(@JvmField val message: String) : RequestError
