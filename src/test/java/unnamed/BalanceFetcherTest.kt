/*
 * Checks BalanceFetcher against a local HTTP server that answers every request with one fixed
 * JSON-RPC body. The logger keeps only error messages, so a test sees what the fetcher reported as
 * failures: none for a good result, and the RPC error's message otherwise.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import com.valtatix.appkit.data.network.BalanceService
import com.valtatix.foundation.util.Logger
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalanceFetcherTest {
    /**
     * Port 0 lets the system choose a free loopback port, which answering reads back; a backlog of
     * 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val errors = ArrayList<String?>()
    private val logger = object : Logger {
        override fun log(message: String?) {}
        override fun log(throwable: Throwable?) {}
        override fun error(message: String?) { errors.add(message) }
        override fun error(throwable: Throwable?) { errors.add(throwable?.message) }
    }

    private fun answering(body: String): String {
        // Context "/" matches every path, so the URL's path is not checked.
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://localhost:" + server.address.port + "/"
    }

    @After
    fun stop() {
        server.stop(0)
        // The app's start opened a log in this test's folder: the next test opens its own.
        ErrorLog.logger = null
    }

    private fun fetch(url: String) = runBlocking {
        BalanceFetcher(BalanceService(), logger).fetchBalance(Token("Ether", "ETH", 18), url, "0xabc")
    }

    @Test
    fun theResultIsTheBalanceInWholeTokens() {
        val balance = fetch(answering("""{"id":1,"jsonrpc":"2.0","result":"0x1bc16d674ec80000"}"""))!!
        // compareTo ignores scale, so 2 equals the converted amount whatever scale the fetcher
        // gives it; the hex result must come out as exactly 2 whole tokens with 18 decimals.
        assertEquals(0, BigDecimal(2).compareTo(balance.amount))
        assertEquals("ETH", balance.symbol)
        assertEquals(emptyList<String?>(), errors)
    }

    @Test
    fun anRpcErrorGivesNoBalanceAndIsLogged() {
        val balance = fetch(answering("""{"id":1,"jsonrpc":"2.0","error":{"code":-32005,"message":"limit exceeded"}}"""))
        assertNull(balance)
        assertEquals(listOf<String?>("limit exceeded"), errors)
    }
}
