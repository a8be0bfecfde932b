package unnamed

import io.fenvetra.dvpn.DvpnApplication
import io.fenvetra.dvpnsdk.http.ApiError
import java.io.File
import java.security.Security
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/**
 * The app's backend client (HttpClients.create) when the backend's own address is down: the mirrors kept from an earlier
 * run are searched (MirrorRouter, MirrorSearch), one that is down is passed over, and the request goes through one that answers.
 */
@RunWith(RobolectricTestRunner::class)
class NetMirrorFallbackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start()
    private val defaultDvpn = BackendUrls.dvpn
    private val hadKeystore = Security.getProvider("AndroidKeyStore") != null
    private val clients = ArrayList<DvpnSdk>()

    @Before
    fun open() {
        (app as? DvpnApplication)?.graph?.scope?.cancel() // the app's own calls are not this test's
        AndroidKeyStoreProvider.install()
        // The backend's own address: nothing listens there (the stand-in is on 127.0.0.1 only).
        BackendUrls.dvpn = "http://127.0.0.2:${backend.port}/dvpn/"
        // The mirror list of an earlier run: the first mirror is down, the second is the stand-in.
        File(app.noBackupFilesDir, "dvpnsdk").mkdirs()
        File(app.noBackupFilesDir, "dvpnsdk/mirrors.json").writeText(
            """{"mirrors":[{"type":"direct","endpoint":"127.0.0.3"},{"type":"direct","endpoint":"127.0.0.1"}]}""",
        )
    }

    @After
    fun close() {
        clients.forEach { ((it.http.source as Holder).fourth as MirrorRouter).close() } // its searches end with it
        backend.stop()
        BackendUrls.dvpn = defaultDvpn
        if (!hadKeystore) Security.removeProvider("AndroidKeyStore")
        ComposeStrategy.cachedState = null
        ComposeStrategy.cachedStore = null
        ErrorLog.logger = null
    }

    private fun countries(): Any? = runBlocking {
        val sdk = HttpClients.create(app, DeviceTokenStore(app, AppLogger.DEFAULT), AppLogger.DEFAULT, NetworkMonitor(app), MutableStateFlow(true))
        clients.add(sdk)
        sdk.http.fetch(RequestWrapper(HttpRequest(ConfigHolder.GET, "country"), 20_000), RequestMode.STANDARD)
    }

    @Test
    fun aDownBackendIsReachedThroughTheMirrorThatAnswers() {
        // The stand-in's own mirror list, which a probe of a mirror reads, holds it.
        backend.state.addMirror("direct", "127.0.0.1")
        assertTrue(countries().toString().contains("Germany"))
        assertTrue(backend.state.requests.toString(), backend.state.requests.any { it.startsWith("GET /dvpn/country") })

        // No mirror answers with a list: none is healthy, and the caller gets the backend's own failure.
        backend.state.mirrors.clear()
        val error = try {
            countries()
            null
        } catch (e: ApiError.Unreachable) {
            e
        }
        assertEquals(UnreachableReason.REFUSED, error!!.reason)
    }
}
