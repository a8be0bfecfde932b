/*
 * Tests how HttpCalls.execute enforces maxBodyBytes and detects truncated bodies, against a
 * one-shot loopback server. answerWith starts a daemon thread that accepts one connection, reads
 * the request head up to the blank line, writes the given raw response and closes. call sends a
 * GET to that port, and each result is inspected as a ResponseResult or an IoFailureResult.
 */
package unnamed

import io.fenvetra.dvpnsdk.internal.http.BodyCutShortException
import io.fenvetra.dvpnsdk.internal.http.BodyTooLargeException
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The body limits of the SDK's calls, against a loopback socket that answers with the bytes given. */
class HttpCallsTest {
    /**
     * Port 0 takes any free port, bound to loopback with a backlog of 1.
     */
    private val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())

    @After
    fun close() = socket.close()

    private fun answerWith(raw: String) {
        thread(isDaemon = true) {
            socket.accept().use { client ->
                val input = client.getInputStream().bufferedReader()
                // readLine gives "" at the blank line that ends the head and null at end of
                // stream; either ends the loop, so the reply goes out only after the request head
                // is read.
                while (input.readLine()?.isNotEmpty() == true) {
                }
                client.getOutputStream().write(raw.toByteArray())
                client.getOutputStream().flush()
            }
        }
    }

    private fun call(maxBodyBytes: Long): CallResult = runBlocking {
        val url = UrlBuilder().parse(null, "http://127.0.0.1:${socket.localPort}/dvpn/mirrors").build()
        HttpCalls.execute(HttpClient(), Request2(url, "GET", emptyMap(), null), 5_000, StopGate(true), null, maxBodyBytes)
    }

    @Test
    fun bodyWithinTheLimitIsRead() {
        answerWith("HTTP/1.1 200 OK\r\nContent-Length: 4\r\nConnection: close\r\n\r\n[{}]")
        // A limit equal to the 4-byte body is accepted.
        val result = call(4) as ResponseResult
        assertEquals(200, result.response.code)
        assertEquals("[{}]", result.response.text())
    }

    @Test
    fun bodyOverTheLimitFails() {
        answerWith("HTTP/1.1 200 OK\r\nContent-Length: 10\r\nConnection: close\r\n\r\n0123456789")
        assertTrue((call(8) as IoFailureResult).error is BodyTooLargeException)
    }

    @Test
    fun bodyWithoutLengthOverTheLimitFails() {
        answerWith("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n0123456789")
        // Without Content-Length the body runs until close; its 10 bytes exceed the limit of 8.
        assertTrue((call(8) as IoFailureResult).error is BodyTooLargeException)
    }

    @Test
    fun bodyShorterThanItsLengthIsCutShort() {
        // Content-Length says 10, but only 5 bytes arrive before close.
        answerWith("HTTP/1.1 200 OK\r\nContent-Length: 10\r\nConnection: close\r\n\r\n01234")
        val error = (call(100) as IoFailureResult).error
        assertTrue(error is BodyCutShortException)
        assertEquals(UnreachableReason.CUT_SHORT, ApiErrors.reason(error))
    }
}
