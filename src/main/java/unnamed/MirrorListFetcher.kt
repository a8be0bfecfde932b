/*
 * Downloads a mirror list from a URL with a client derived from the channel's base client, and
 * turns the outcome into either a MirrorSuccess holding the parsed list or a TopicHolder with a
 * short error text. The request goes through HttpCalls.execute with the configured timeout, the
 * User-Agent header and a body cap. A non-success status, an unparsable body, an empty list, an
 * oversized body and any other I/O error each map to their own message.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.internal.http.BodyTooLargeException
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MirrorListFetcher(val client: MirrorHttp, val userAgent: String, val timeoutMillis: Long) {
    suspend fun fetchMirrors(url: HttpUrl, index: Int, count: Int): Any? {
        val channel: ChannelState = client.channel
        val builder = (channel.baseClient as HttpClient).newBuilder()
        builder.pool = PoolSettings(0, 1L, TimeUnit.SECONDS)
        val httpClient = HttpClient(builder)
        val requestBuilder = Holder(12.toByte())
        requestBuilder.url = url
        (requestBuilder.headers as HeaderBuilder).set("User-Agent", userAgent)
        val request = requestBuilder.build()
        val callback = TransportLambda(channel, client, 23.toByte())
        // The cap is 262144 bytes (256 KiB); a body over it is reported through the
        // BodyTooLargeException branch below as "too large".
        val maxBodyBytes: Long = 262144
        val response = HttpCalls.execute(httpClient, request, timeoutMillis, null, callback, maxBodyBytes)
        val outcome = response as CallResult
        if (outcome is ResponseResult) {
            val body = outcome.response
            if (!body.isSuccessful()) {
                return TopicHolder(ApiErrors.describe(ApiErrors.fromResponse(body)))
            }
            val list: ArrayList<*>
            try {
                val bytes = body.body
                list = ResponseParser.INSTANCE.parseMirrorList(String(bytes, Charsets.UTF_8))
            } catch (e: IllegalArgumentException) {
                return TopicHolder("not a list")
            }
            if (list.isEmpty()) {
                return TopicHolder("no mirrors")
            }
            return MirrorSuccess(list)
        }
        if (outcome is IoFailureResult) {
            val exception: IOException = outcome.error
            if (exception is BodyTooLargeException) {
                return TopicHolder("too large")
            }
            // Any other I/O failure is wrapped as an Unreachable API error, and its description is
            // returned.
            return TopicHolder(ApiErrors.describe(ApiError.Unreachable(ApiErrors.reason(exception))))
        }
        // Reached only when the result is neither a response nor an I/O failure.
        Errors.noWhenBranchMatched()
        return null
    }
}
