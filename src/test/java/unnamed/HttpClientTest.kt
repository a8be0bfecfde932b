/*
 * Checks how HttpClient.fetch and callApi map backend answers to ApiError types and when they send
 * a request again. Backend is a scripted MirrorSource: each fetch takes the next answer and throws
 * it if it is a Throwable. A Long answer makes fetch wait that many milliseconds and then take the
 * following answer, so one pair can model a slow attempt. client uses RetryPolicy(3, 1), which
 * allows three attempts, and sent and left show how many were made.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Answer mapping and retries of the SDK client, with the answers of a backend given in turn. */
class HttpClientTest {
    /** Answers each request with the next of [answers]; a Throwable is thrown instead. */
    class Backend(vararg answers: Any) : MirrorSource {
        val left = ArrayDeque(answers.toList())
        val sent = ArrayList<RequestWrapper>()

        /**
         * Each call records the request first, so a Long answer, whose recursive call records it
         * again, adds two entries.
         */
        override suspend fun fetch(request: RequestWrapper, headers: Map<String, String>): Any? {
            sent.add(request)
            // removeFirst throws when the answers run out, so an attempt beyond the script fails
            // the test.
            val answer = left.removeFirst()
            if (answer is Long) {
                delay(answer)
                return fetch(request, headers)
            }
            if (answer is Throwable) throw answer
            return answer
        }

        override suspend fun refresh() {}

        override fun close() {}
    }

    private fun answer(code: Int, body: String = "") = ResponseData(code, body.toByteArray())

    private fun client(backend: Backend) = HttpClient(backend, RetryPolicy(3, 1))

    private fun get(timeoutMillis: Long = 5_000) = RequestWrapper(HttpRequest(ConfigHolder.GET, "country"), timeoutMillis)

    /**
     * Returns whatever block throws. The final throw is never reached after fail, but it gives the
     * function its Throwable result type.
     */
    private suspend fun <T> failure(block: suspend () -> T): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        fail("no failure")
        throw AssertionError()
    }

    @Test
    fun answerIsParsedAndUnparsableAnswerIsInvalidResponse() = runBlocking {
        val backend = Backend(answer(200, "[{\"key\":\"DE\",\"title\":\"Germany\"}]"), answer(200, "<html>"))
        val client = client(backend)
        val parse = { text: String -> ResponseParser.INSTANCE.parseList(text, "a country list") { ResponseParser.INSTANCE.countryOf(it as kotlinx.serialization.json.JsonElement) } }
        val countries = client.callApi(get(), parse)
        assertEquals("Germany", (countries.single() as CountryRecord).title)
        // "<html>" is not JSON: ModelDecodingException becomes InvalidResponse(200)
        val error = failure { client.callApi(get(), parse) }
        // An unparsable body with status 200 becomes InvalidResponse carrying that 200.
        assertTrue(error is ApiError.InvalidResponse && error.statusCode == 200)
    }

    @Test
    fun errorAnswersMapToApiErrors() = runBlocking {
        val backend = Backend(answer(404, "{\"code\":\"notFound\",\"message\":\"no such country\"}"), answer(302), answer(400, "bad"))
        val client = client(backend)
        // A 404 with an error body gives Backend with the body's code, and shouldEvict holds for
        // it.
        val notFound = failure { client.fetch(get(), RequestMode.STANDARD) } as ApiError.Backend
        assertEquals(404, notFound.statusCode)
        assertEquals("notFound", notFound.errorCode)
        assertTrue(ApiErrors.shouldEvict(notFound))
        // A 302 with an empty body gives InvalidResponse.
        assertTrue(failure { client.fetch(get(), RequestMode.STANDARD) } is ApiError.InvalidResponse)
        // A 400 whose body "bad" is not an error object gives Backend with no errorCode.
        val noCode = failure { client.fetch(get(), RequestMode.STANDARD) } as ApiError.Backend
        assertEquals(null, noCode.errorCode)
        // Three calls and three sends: none of these answers was retried.
        assertEquals(3, backend.sent.size)
    }

    @Test
    fun failuresOnTheWayAreSentAgainUpToTheLimit() = runBlocking {
        // A 503 without an error body, an unreached backend, then an answer: the third attempt counts.
        val backend = Backend(answer(503), ApiError.Unreachable(UnreachableReason.REFUSED), answer(200, "ok"))
        // The bodiless 503 and the Unreachable are both retried, and the third attempt's body "ok"
        // is returned.
        assertEquals("ok", client(backend).fetch(get(), RequestMode.STANDARD))
        assertEquals(3, backend.sent.size)

        // Three failures use up the three attempts; the last one is what the caller gets.
        val down = Backend(answer(503), answer(502), ApiError.Unreachable(UnreachableReason.TIMED_OUT), answer(200, "late"))
        val error = failure { client(down).fetch(get(), RequestMode.STANDARD) } as ApiError.Unreachable
        assertEquals(UnreachableReason.TIMED_OUT, error.reason)
        // The fourth answer, "late", is never taken.
        assertEquals(1, down.left.size)
    }

    @Test
    fun refusalsAndRequestsThatMayNotRepeatAreSentOnce() = runBlocking {
        // A 5xx with an API error body is the backend's answer, not a failure on the way.
        val refused = Backend(answer(503, "{\"code\":\"unavailable\"}"), answer(200))
        // A 5xx that carries an error body is not retried.
        assertEquals("unavailable", (failure { client(refused).fetch(get(), RequestMode.STANDARD) } as ApiError.Backend).errorCode)
        assertEquals(1, refused.sent.size)

        // This POST is sent once even when it gets a 502.
        val post = RequestWrapper(HttpRequest(ConfigHolder.POST, "credentials", JsonBody("{}")))
        val once = Backend(answer(502), answer(200))
        assertEquals(502, (failure { client(once).fetch(post, RequestMode.STANDARD) } as ApiError.Backend).statusCode)
        assertEquals(1, once.sent.size)

        val offline = Backend(ApiError.Offline, answer(200))
        // Offline is rethrown as the same object and not retried.
        assertTrue(failure { client(offline).fetch(get(), RequestMode.STANDARD) } === ApiError.Offline)
        assertEquals(1, offline.sent.size)
    }

    @Test
    fun timeLimitEndsRetriesWithTheLastAnswer() = runBlocking {
        // The second attempt hangs past the request's 300 ms: the 503 seen first is the result.
        val backend = Backend(answer(503), 10_000L)
        // The request allows 300 ms, but the second attempt waits 10 s, so the time limit ends
        // retrying and the earlier 503 is reported.
        assertEquals(503, (failure { client(backend).fetch(get(300), RequestMode.STANDARD) } as ApiError.Backend).statusCode)
        val silent = Backend(10_000L)
        // When no attempt answers within the time limit, the result is Unreachable with TIMED_OUT.
        val error = failure { client(silent).fetch(get(300), RequestMode.STANDARD) } as ApiError.Unreachable
        assertEquals(UnreachableReason.TIMED_OUT, error.reason)
    }
}
