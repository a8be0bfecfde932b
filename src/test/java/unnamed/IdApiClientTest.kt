package unnamed

import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.BackendServer

/**
 * The ID-API client's outcomes, on which the account client decides whether a request may go again
 * through the relay: an answer, a request that never reached the ID-API (relay), and one that went
 * out but got no answer (not sent again).
 */
class IdApiClientTest {
    private val backend = BackendServer.start()
    private val defaultIdApi = BackendUrls.idApi
    private val silent = ServerSocket(0)

    @After
    fun stop() {
        backend.stop()
        silent.close()
        BackendUrls.idApi = defaultIdApi
    }

    private fun client(url: String): IdApiClient {
        BackendUrls.idApi = url
        return IdApiClient(IdApiClient.defaultBaseUrl, "dvpn-android/test")
    }

    @Test
    fun answersUnreachableAndUnansweredRequestsAreToldApart() = runBlocking {
        // The ID-API's answer comes back with its status and body, an error answer included.
        val answered = client(backend.idApiUrl).sendRequest("GET", "plans", null, null, 2.seconds, "r1", listOf("product" to "dvpn", "country" to "ZZ"))
        answered as SendSuccess
        assertEquals(400, answered.status)
        assertTrue(answered.body, answered.body.contains("invalid_request"))
        assertTrue(backend.state.requests.contains("GET /id/plans?product=dvpn&country=ZZ"))

        // Nothing listens there: the request never went out, so it may go through the relay.
        val closed = ServerSocket(0).use { it.localPort }
        val unreached = client("http://127.0.0.1:$closed/id/").sendRequest("POST", "auth/token", "{}", null, 2.seconds, "r2")
        assertTrue(unreached is SendRelay)

        // The server takes the request and never answers: it went out, so it is not sent again.
        thread(isDaemon = true) {
            runCatching { silent.accept().use { socket -> socket.getInputStream().read(ByteArray(4096)); Thread.sleep(5_000) } }
        }
        val unanswered = client("http://127.0.0.1:${silent.localPort}/id/").sendRequest("POST", "auth/token", "{}", null, 300.milliseconds, "r3")
        assertTrue(unanswered is SendFailure)
    }
}
