package unnamed

import io.fenvetra.dvpnsdk.http.ApiError

/** How many times a request was sent. */
class AttemptCounter(@JvmField var count: Int)

/** The last answer a request got, kept for the case that its time runs out. */
class ResponseHolder(@JvmField var value: Any? = null)

/** An answer that is not the final one: the backend failed and the request may be sent again. */
class PartialResponse(val response: ResponseData) {
    fun toExchange(): Any = ExchangeRejected(response)
}

/** A request answered by its first sending. */
class DirectResult(val response: ResponseData, val reused: Boolean)

/** How a request's sendings ended; [reused] is true when more than one sending was needed. */
class ExchangeResult(val exchange: Any, val reused: Boolean)

/** A successful answer. */
class ExchangeSuccess(val response: ResponseData)

/** An error answer from the backend. */
class ExchangeRejected(val response: ResponseData)

/** The backend was not reached. */
class ExchangeUnreachable(val error: ApiError.Unreachable)

/** The request's time ran out before any answer. */
object ExchangeTimeout

/** The device has no network. */
object ExchangeOffline
