/*
 * Drives the request-building and return-type plumbing directly, with no running client.
 * RequestParamHandler writes one argument of Service.send into a RequestBuilder.
 * CompletableFutureAdapterFactory maps a method's generic return type to a ResponseBodyAdapter, or
 * to null. Service is only read through reflection.
 */
package unnamed

import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** The service-method plumbing: how a method's parameters fill the request, and which answer adapter its return type gets. */
class ServiceAdaptersTest {
    @Suppress("unused")
    private interface Service {
        fun send(headers: RequestEncoder?, url: Any?)

        fun body(): CompletableFuture<String>

        fun whole(): CompletableFuture<Response<String>>

        fun plain(): String
    }

    /**
     * Resolved by its exact parameter types; the handlers keep this Method, and their error
     * messages name it.
     */
    private val send = Service::class.java.getDeclaredMethod("send", RequestEncoder::class.java, Any::class.java)

    @Test
    fun headerAndUrlParametersFillTheRequest() {
        val builder = RequestBuilder(null)
        // The encoder's list alternates names and values, and the builder's headers keep that
        // order.
        RequestParamHandler(send, 0, 0).apply(builder, RequestEncoder(listOf("Accept", "application/json", "X-Request-Id", "r1")))
        // The URL handler takes any object, here a StringBuilder, and stores its text as the
        // relative URL.
        RequestParamHandler(send, 1, 1).apply(builder, StringBuilder("device/7"))

        assertEquals(listOf("Accept", "application/json", "X-Request-Id", "r1"), builder.headers.namesAndValues)
        assertEquals("device/7", builder.relativeUrl)
    }

    @Test
    fun aMissingHeaderSetOrUrlNamesTheMethodAndParameter() {
        val headers = assertThrows(IllegalArgumentException::class.java) { RequestParamHandler(send, 0, 0).apply(RequestBuilder(null), null) }
        // Parameter numbers in messages count from one, so index 0 is reported as #1; the message
        // ends with the declaring type and method name.
        assertTrue(headers.message!!.startsWith("Headers parameter must not be null. (parameter #1)"))
        assertTrue(headers.message!!.endsWith("Service.send"))

        val url = assertThrows(IllegalArgumentException::class.java) { RequestParamHandler(send, 1, 1).apply(RequestBuilder(null), null) }
        assertTrue(url.message!!.startsWith("@Url parameter is null. (parameter #2)"))
    }

    @Test
    fun aFutureGetsTheBodyOrTheWholeResponse() {
        val factory = object : CompletableFutureAdapterFactory() {}
        fun adapterOf(name: String) = factory.adapt(Service::class.java.getDeclaredMethod(name).genericReturnType, emptyArray())

        val body = adapterOf("body") as ResponseBodyAdapter
        // Kind 0 yields the body and kind 1 the whole Response; in both cases responseType is the
        // inner String.
        assertEquals(0, body.kind.toInt())
        assertEquals(String::class.java, body.responseType())
        val whole = adapterOf("whole") as ResponseBodyAdapter
        assertEquals(1, whole.kind.toInt())
        assertEquals(String::class.java, whole.responseType())
        // A return type other than CompletableFuture gets null, not an exception; only the raw
        // CompletableFuture class throws.
        assertNull(adapterOf("plain"))
        val raw = assertThrows(IllegalArgumentException::class.java) {
            factory.adapt(CompletableFuture::class.java, emptyArray())
        }
        assertTrue(raw.message!!.startsWith("CompletableFuture return type must be parameterized"))
    }
}
