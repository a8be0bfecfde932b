/*
 * Tests how FetchTask routes a request between the primary endpoint and mirrors, using in-memory
 * fakes. Mirrors is a MirrorPool that hands out routes in the order given and records drops.
 * Router is the RouterConfig that answers each call by host from a map, records the hosts asked in
 * order, and advances the StopGate through SENT and ANSWER. fetch runs FetchTask inside
 * coroutineScope, so coroutines it starts for parallel attempts end before the assertions run.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.internal.mirror.MirrorUnavailableException
import java.io.IOException
import java.net.ConnectException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which endpoints a request goes to, in which order, and how it falls back, through a request channel. */
class FetchTaskTest {
    /**
     * Nothing connects to this address: Router.call answers by host name without any network.
     */
    private val primary = UrlBuilder().parse(null, "http://127.0.0.1:9/dvpn/").build()

    /** Mirrors found in the order given; none left ends in MirrorUnavailableException. */
    private class Mirrors(vararg routes: MirrorRoute) : MirrorPool {
        // A mutable copy, so drop removes a route and later find calls pass over it.
        val left = ArrayList(routes.toList())
        val dropped = ArrayList<MirrorRoute>()
        override val lock = Any()
        override val generation = 1L
        override var stickyRoute: MirrorRoute? = null
        override var sticky = false

        // generation is fixed at 1, so only 1 counts as current.
        override fun isGeneration(generation: Long) = generation == this.generation

        // A dropped route also stops being the sticky route.
        override fun drop(route: MirrorRoute, generation: Long) {
            dropped.add(route)
            left.remove(route)
            if (stickyRoute == route) stickyRoute = null
        }

        // exclude lets the caller ask for a route other than the one just tried; an empty list
        // ends in MirrorUnavailableException with NO_HEALTHY_ROUTE.
        override suspend fun find(exclude: MirrorRoute?): MirrorRoute =
            left.firstOrNull { it != exclude } ?: throw MirrorUnavailableException(UnavailabilityReason.NO_HEALTHY_ROUTE)

        // A lazy deferred that yields null, so a search never adds routes.
        override fun search(generation: Long): Deferred<Any?> = GlobalScope.async(start = CoroutineStart.LAZY) { null }
    }

    /** Answers a call by the endpoint's host: an IOException is a failure on the way, an Int a status. */
    private inner class Router(override val mirrors: Mirrors, val answers: Map<String, Any>) : RouterConfig {
        val asked = ArrayList<String>()
        override val clock = RouterConfig.Clock()
        override val primaryEndpoint = primary
        /**
         * 200 ms, well under the 10 s a "silent" host waits, so silence is detected long before
         * that host would answer.
         */
        override val silenceTimeout: Duration = 200.milliseconds
        override val primaryHealth = CachePolicy(null, Duration.INFINITE)

        override fun log(message: String) {}

        override fun mirrorEndpoint(route: MirrorRoute, primary: HttpUrl): HttpUrl =
            primary.newBuilder().host((route as DirectMirrorRoute).host).build()

        override suspend fun call(target: EndpointTarget, channel: TypedChannel, endpoint: HttpUrl, signal: StopGate, timeout: Duration): CallResult {
            asked.add(endpoint.host)
            // getValue throws for a host missing from the map, so a request to an unexpected
            // endpoint fails the test.
            val answer = answers.getValue(endpoint.host)
            if (answer is IOException) return IoFailureResult(answer)
            // Waits 10 s before reporting any step, so the caller sees no progress past
            // silenceTimeout.
            if (answer == "silent") delay(10_000)
            // Steps are advanced in order, SENT then ANSWER, before the status is returned.
            signal.advance(SessionStep.SENT)
            signal.advance(SessionStep.ANSWER)
            return ResponseResult(ResponseData(answer as Int, "{}".toByteArray()))
        }
    }

    private val get = RequestWrapper(HttpRequest(ConfigHolder.GET, "country"), 5_000)

    private suspend fun fetch(router: Router, request: RequestWrapper = get): Any? =
        coroutineScope { FetchTask(router, request, emptyMap(), null).invoke(this as CoroutineScope) }

    @Test
    fun primaryAnswerNeedsNoMirror() = runBlocking {
        val router = Router(Mirrors(DirectMirrorRoute("mirror-a.test")), mapOf("127.0.0.1" to 200))
        assertEquals(200, (fetch(router) as ResponseData).code)
        assertEquals(listOf("127.0.0.1"), router.asked)
        // An answer from the primary leaves the pool non-sticky.
        assertFalse(router.mirrors.sticky)
    }

    @Test
    fun downPrimaryFallsBackToMirrorsInOrderAndMirrorsBecomeSticky() = runBlocking {
        val a = DirectMirrorRoute("mirror-a.test")
        val b = DirectMirrorRoute("mirror-b.test")
        val mirrors = Mirrors(a, b)
        val router = Router(mirrors, mapOf("127.0.0.1" to ConnectException("refused"), "mirror-a.test" to 502, "mirror-b.test" to 200))
        assertEquals(200, (fetch(router) as ResponseData).code)
        // The first mirror failed hard and is dropped; one more mirror is asked.
        assertEquals(listOf("127.0.0.1", "mirror-a.test", "mirror-b.test"), router.asked)
        assertEquals(listOf<MirrorRoute>(a), mirrors.dropped)
        // Once a mirror has answered, the pool is marked sticky.
        assertTrue(mirrors.sticky)
    }

    @Test
    fun noMirrorLeavesThePrimaryFailure() = runBlocking {
        val router = Router(Mirrors(), mapOf("127.0.0.1" to ConnectException("refused")))
        val error = try {
            fetch(router)
            null
        } catch (e: ApiError.Unreachable) {
            e
        }
        // With no mirror to try, the primary's ConnectException reaches the caller as Unreachable
        // with REFUSED.
        assertEquals(UnreachableReason.REFUSED, error!!.reason)
        assertEquals(listOf("127.0.0.1"), router.asked)
    }

    @Test
    fun silentPrimaryIsHandedOverOrJoinedByAMirror() = runBlocking {
        val a = DirectMirrorRoute("mirror-a.test")
        // A GET may go to both: the mirror's answer is taken while the primary stays silent.
        val router = Router(Mirrors(a), mapOf("127.0.0.1" to "silent", "mirror-a.test" to 200))
        assertEquals(200, (fetch(router) as ResponseData).code)
        // The primary is asked first and the mirror only after it.
        assertEquals(listOf("127.0.0.1", "mirror-a.test"), router.asked)
    }

    @Test
    fun stickyMirrorsAreAskedFirst() = runBlocking {
        val a = DirectMirrorRoute("mirror-a.test")
        val mirrors = Mirrors(a).apply { sticky = true; stickyRoute = a }
        val router = Router(mirrors, mapOf("127.0.0.1" to 200, "mirror-a.test" to 200))
        assertEquals(200, (fetch(router) as ResponseData).code)
        // With sticky set and a sticky route, the primary is not asked at all.
        assertEquals(listOf("mirror-a.test"), router.asked)
    }
}
