/*
 * Drives DeviceRegistration.bootstrap under Robolectric against a scripted HttpClientTest.Backend,
 * then reads deviceState and the stored token. registration wires real stores, logger and API
 * clients into a temporary folder and a scope the test owns. open stops the app's own scope and
 * installs the keystore provider. close cancels the scope, removes the provider only if this test
 * added it, and clears static caches so that state does not carry into the next test. backend.sent
 * counts the requests that bootstrap made.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import io.fenvetra.dvpn.DvpnApplication
import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import java.io.File
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's registration: a banned device stays banned, an unreached backend leaves it offline until the next run. */
@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Read when the test instance is built, before open installs the provider, so close removes
     * only a provider this test added.
     */
    private val hadKeystore = Security.getProvider("AndroidKeyStore") != null
    /**
     * With SupervisorJob one failing child does not cancel its siblings; close cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val app = RuntimeEnvironment.getApplication() as DvpnApplication

    private lateinit var tokens: TokenStore

    @Before
    fun open() {
        // The safe calls make this do nothing when the graph or its scope is absent.
        app.graph?.scope?.cancel() // the app's own registration is not this test's
        AndroidKeyStoreProvider.install() // the device's keystore, as StartHost.prepare installs it
    }

    @After
    fun close() {
        scope.cancel()
        if (!hadKeystore) Security.removeProvider("AndroidKeyStore")
        // These statics outlive a test in the same process, so each is reset to null.
        ComposeStrategy.cachedState = null
        ComposeStrategy.cachedStore = null
        ErrorLog.logger = null
    }

    private fun registration(backend: HttpClientTest.Backend): DeviceRegistration {
        // The stores live in this test's folder, apart from the app's.
        val context = object : ContextWrapper(app) {
            override fun getNoBackupFilesDir(): File = folder.root
        }
        val logger = Logger(LogFile(File(folder.root, "app.log")), LogLineFormat { 0L })
        // HttpClientTest gets three attempts from RetryPolicy(3, 1), so here each request is sent
        // once and backend.sent counts bootstrap's calls one for one.
        val http = HttpClient(backend, RetryPolicy(1, 1))
        val api = ApiClient(http, 20.toByte())
        tokens = TokenStore(DeviceTokenStore(context, logger))
        val names = DnsResolver(ComposeUtils.createSettingsDataStore(context))
        val migrator = LegacyDeviceMigrator(context.getSharedPreferences("legacy", Context.MODE_PRIVATE), tokens, names, api, folder.root, logger)
        return DeviceRegistration(
            migrator, tokens, api, MutableSharedFlow(), MutableStateFlow(ClientState(true)), AppToken.ANDROID,
            DeviceApi(http, logger), null, names, null, logger, CacheStore(), scope, BackupFileWriter(app.graph!!, 0),
        )
    }

    private fun answer(code: Int, body: String) = ResponseData(code, body.toByteArray())

    @Test
    fun aBannedDeviceIsNotCheckedAgain() = runBlocking {
        // Only one answer is scripted, and Backend's removeFirst throws on an empty deque, so a
        // second request would fail the test.
        val backend = HttpClientTest.Backend(answer(403, """{"code":"banned","message":"the device is banned"}"""))
        val registration = registration(backend)
        tokens.saveToken(DeviceTokenValue("d1", "dt_1"))
        registration.bootstrap(null, false)
        assertEquals(Banned, registration.deviceState.value)

        // A second bootstrap must not ask again: sent stays at 1 and the state stays Banned.
        registration.bootstrap(null, false)
        assertEquals(1, backend.sent.size)
        assertEquals(Banned, registration.deviceState.value)
    }

    @Test
    fun aRefusalOfAnEarlierTokenChecksTheStoredOne() = runBlocking {
        val backend = HttpClientTest.Backend(answer(200, """{"id":"d2"}"""))
        val registration = registration(backend)
        tokens.saveToken(DeviceTokenValue("d2", "dt_2"))
        // The refused dt_1 differs from the stored dt_2, so bootstrap checks the stored token
        // once, and the backend's 200 with id d2 gives Registered("d2").
        registration.bootstrap("dt_1", false) // the backend refused dt_1, which is no longer the stored token
        assertEquals(1, backend.sent.size)
        assertEquals(Registered("d2"), registration.deviceState.value)
    }

    @Test
    fun aRegistrationThatGetsNoAnswerIsOfflineUntilTheNextRun() = runBlocking {
        // Backend throws the first answer, ApiError.Offline; the next bootstrap gets 201 with a
        // new token.
        val backend = HttpClientTest.Backend(ApiError.Offline, answer(201, """{"token":"dt_2","key":"d2"}"""))
        val registration = registration(backend)
        registration.bootstrap(null, false)
        assertEquals(Offline, registration.deviceState.value)

        // Offline does not block later runs: the next bootstrap registers.
        registration.bootstrap(null, false)
        assertEquals(Registered("d2"), registration.deviceState.value)
        // The stored token pairs the answer's key, d2, as the id with its token, dt_2.
        assertEquals(ResultToken(DeviceTokenValue("d2", "dt_2")), tokens.storage.loadNow())
    }
}
