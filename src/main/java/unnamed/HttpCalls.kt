package unnamed

import io.fenvetra.dvpnsdk.internal.http.BodyCutShortException
import io.fenvetra.dvpnsdk.internal.http.BodyTooLargeException
import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.EventListener
import okhttp3.Response

/** Runs the SDK's HTTP calls on its clients. */
object HttpCalls {

    @JvmStatic
    fun isSuccess(status: Int): Boolean = status in 200..299

    /**
     * Sends [request] on [client] within [timeoutMillis] and reads at most [maxBodyBytes] of the
     * answer's body. The [gate], when given, learns when the request is sent and when the answer
     * starts, and stopping it cancels the call. A body over the limit fails with
     * BodyTooLargeException, one shorter than its length with BodyCutShortException.
     */
    suspend fun execute(
        client: HttpClient,
        request: Request2,
        timeoutMillis: Long,
        gate: StopGate?,
        listener: Any?,
        maxBodyBytes: Long,
    ): CallResult {
        val builder = client.client.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        if (gate != null) builder.eventListener(GateListener(gate))
        val call = builder.build().newCall(request.toOkHttp())
        (listener as? (Any?) -> Any?)?.invoke(call)
        gate?.done?.invokeOnCompletion { call.cancel() }
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resume(IoFailureResult(e))
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = try {
                        ResponseResult(read(response, maxBodyBytes))
                    } catch (e: IOException) {
                        IoFailureResult(e)
                    }
                    continuation.resume(result)
                }
            })
        }
    }

    private fun read(response: Response, maxBodyBytes: Long): ResponseData = response.use {
        val body = response.body()!!
        val length = body.contentLength()
        if (length > maxBodyBytes) throw BodyTooLargeException("the answer's body has $length bytes, more than $maxBodyBytes")
        val source = body.source()
        val bytes = try {
            // One byte more than the limit tells a body over the limit from one at it.
            source.request(maxBodyBytes + 1)
            if (source.buffer.size > maxBodyBytes) throw BodyTooLargeException("the answer's body is larger than $maxBodyBytes bytes")
            source.buffer.readByteArray()
        } catch (e: ProtocolException) {
            throw BodyCutShortException("the answer's body ended before its length: ${e.message}")
        } catch (e: EOFException) {
            throw BodyCutShortException("the answer's body ended before its length: ${e.message}")
        }
        if (length >= 0 && bytes.size < length) throw BodyCutShortException("the answer's body has ${bytes.size} of $length bytes")
        val headers = LinkedHashMap<String, String>()
        for (name in response.headers().names()) headers[name] = response.header(name)!!
        ResponseData(response.code(), bytes, headers)
    }

    /** Moves the gate on as the call goes, and cancels the call when the gate was stopped first. */
    private class GateListener(val gate: StopGate) : EventListener() {
        override fun requestHeadersStart(call: Call) {
            if (!gate.advance(SessionStep.SENT)) call.cancel()
        }

        override fun responseHeadersStart(call: Call) {
            gate.advance(SessionStep.ANSWER)
        }
    }
}
