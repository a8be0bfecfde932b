/*
 * Drives PlusCheckoutManager at an ID-API address where nothing listens, so a scripted Relay
 * answers its requests in queue order. A first load that gets a 503 leaves the offer unavailable,
 * and retry then loads the plans from the 200 answer. The manager's background work runs on a
 * scope the test owns. The @After method cancels that scope, restores the ID-API address and
 * deletes the temporary files.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.HttpClient
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The Plus offer's loading: the plans come from the ID-API, or through the relay when it is not reached. */
class PlusOfferTest {
    private val dir: File = Files.createTempDirectory("plus").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The log line format's clock lambda always returns 0.
     */
    private val logger = Logger(LogFile(File(dir, "app.log")), LogLineFormat { 0L })
    private val defaultIdApi = BackendUrls.idApi

    /** The relay's answers, one a request. */
    private class Relay(vararg answers: ResponseData) : MirrorSource {
        /**
         * fetch hands out one queued answer per request. A request beyond those queued makes
         * removeFirst throw NoSuchElementException.
         */
        val left = ArrayDeque(answers.toList())

        override suspend fun fetch(request: RequestWrapper, headers: Map<String, String>): Any? = left.removeFirst()

        override suspend fun refresh() {}

        override fun close() {}
    }

    private val plans = """{"products":[{"id":"plus","plans":[
        {"id":"plus-1m","period":"P1M","amount_minor":999,"currency":"EUR","checkout_url":"https://pay.example/1m"},
        {"id":"plus-12m","period":"P12M","amount_minor":5999,"currency":"EUR","checkout_url":"https://pay.example/12m"}]}]}"""

    private fun manager(relay: Relay): PlusCheckoutManager {
        // Nothing listens at the ID-API's address: every request goes through the relay.
        BackendUrls.idApi = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/id/"
        val http = HttpClient(relay, RetryPolicy(1, 1))
        return PlusCheckoutManager(
            NoStoreClient,
            DeviceInfo("", "Phone", true),
            AccountApiClient(http, logger),
            CacheRefresher(DeviceApi(http, logger), File(dir, "subscription.json"), CacheStore(), logger),
            ObfuscatedHolder(File(dir, "restore-owed"), logger),
            { null },
            { true },
            { "DE" },
            CheckoutMarker(File(dir, "checkout-started"), PlusCheckoutManager.MARKER_MAX_AGE, logger),
            scope,
            logger,
        )
    }

    /**
     * Polls every 10 ms until the offer is no longer SessionNone, then returns it. After 20
     * seconds withTimeout throws instead of letting the test hang.
     */
    private suspend fun PlusCheckoutManager.offerAfterLoading(): SessionOffer = withTimeout(20_000) {
        while (uiState.value.offer === SessionNone) delay(10)
        uiState.value.offer
    }

    @After
    fun stop() {
        scope.cancel()
        BackendUrls.idApi = defaultIdApi
        dir.deleteRecursively()
    }

    @Test
    fun anOfferThatCannotLoadIsUnavailableUntilItsRetryLoadsThePlans() = runBlocking {
        // The first load takes the 503 and the retry takes the 200 with the plans. A third request
        // would find the queue empty.
        val manager = manager(Relay(ResponseData(503, "{}".toByteArray()), ResponseData(200, plans.toByteArray())))
        manager.refreshOffer()
        assertSame(SessionUnavailable, manager.offerAfterLoading())

        manager.retry()
        val loaded = manager.offerAfterLoading() as SessionSuccessResult
        assertEquals(listOf("plus-1m", "plus-12m"), loaded.tiers.map { it.plan })
        // Only the 12-month plan carries the badge.
        assertEquals(listOf(false, true), loaded.tiers.map { it.bestBadge })
    }
}
