/*
 * Exercises AccountManager's browser sign-in against fake AuthApi and SessionApi, with account
 * files in a temporary dir and a clock the tests move by hand. startBrowserSignIn returns an
 * authorize URL whose state value must come back in the redirect passed to handleRedirect. A
 * matching redirect exchanges the code and links the relay device token "dt_1" to the granted
 * session. It then holds the account and the sorted device list and calls the plus-refresh
 * callback with that token. Several managers built over the same dir act as restarts of the app.
 * The tests also cover link retries, rate limiting, the background refresh interval, sign-out,
 * deletion and signing out another device.
 */
package unnamed

import io.fenvetra.dvpn.core.data.account.AccountApiException
import io.fenvetra.dvpn.core.data.account.GroupDevice
import io.fenvetra.dvpn.core.data.appapi.AppApiException
import java.io.File
import java.net.URI
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account's browser sign-in, its link to the device and the background refresh, through AccountManager. */
class AccountManagerTest {
    /**
     * A new temp dir per test instance keeps tests apart. Managers built within one test share it,
     * which the restart checks rely on.
     */
    private val dir: File = Files.createTempDirectory("account").toFile()
    /**
     * With a SupervisorJob, a failing child does not cancel the others. The scope is handed to the
     * manager and cancelled in stop().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The line format's clock is fixed at 0, so log lines do not depend on time.
     */
    private val logger = Logger(LogFile(File(dir, "app.log")), LogLineFormat { 0L })
    /**
     * The manager reads this as its clock. Tests advance it to cross the one-minute rate-limit
     * window and the fifteen-minute refresh interval.
     */
    private var now = 1_000L
    private val auth = FakeAuth()
    private val sessions = FakeSessions()
    /**
     * Gets each token the manager passes to its plus-refresh callback.
     */
    private val plusRefreshes = ArrayList<String>()

    /**
     * Each exchange is recorded as "code/verifier/deviceId" before failure may be thrown, so
     * failed exchanges are counted too. A success grants session "nls_<code>" and refresh token
     * "nlr_<code>".
     */
    private class FakeAuth : AuthApi {
        val exchanged = ArrayList<String>()
        val loggedOut = ArrayList<String>()
        var failure: Exception? = null

        override suspend fun exchange(code: String, verifier: String, deviceId: String?): SessionGrant {
            exchanged.add("$code/$verifier/$deviceId")
            failure?.let { throw it }
            return SessionGrant("nls_$code", "nlr_$code")
        }

        override suspend fun logout(token: String) {
            loggedOut.add(token)
        }
    }

    /**
     * Each link call is recorded, then the next queued failure, if any, is thrown. Queued failures
     * are therefore used once each, in order. account returns the mutable field, so setting it to
     * null stands for a device signed out elsewhere.
     */
    private class FakeSessions : SessionApi {
        val links = ArrayList<String>()
        val linkFailures = ArrayDeque<Exception>()
        var account: Account? = Account("acc-1", "user@example.org")

        override suspend fun link(deviceToken: String, sessionToken: String): Account {
            links.add("$deviceToken/$sessionToken")
            linkFailures.removeFirstOrNull()?.let { throw it }
            return Account("acc-1", "user@example.org")
        }

        override suspend fun account(deviceToken: String): Account? = account

        /**
         * The fake returns d2 before d1. The tests expect d1, d2 (Phone, TV), so the manager's
         * list comes out reordered.
         */
        override suspend fun devices(): List<GroupDevice> = listOf(GroupDevice("d2", "TV"), GroupDevice("d1", "Phone"))

        val unlinked = ArrayList<String>()
        var unlinkFailure: Exception? = null

        /**
         * A failing unlink throws before recording, so a refused unlink leaves unlinked unchanged.
         */
        override suspend fun unlink(deviceToken: String) {
            unlinkFailure?.let { throw it }
            unlinked.add(deviceToken)
        }

        val signedOut = ArrayList<String>()

        override suspend fun signOutDevice(deviceId: String) {
            signedOut.add(deviceId)
        }
    }

    /**
     * "device-1" is the id sent with each exchange. The relay snapshot's "dt_1" is the token used
     * for link and refresh, and the lambda reading now is the manager's clock.
     */
    private fun manager() = AccountManager(
        auth,
        sessions,
        AccountFileStore(File(dir, "account"), AccountCodec(), logger),
        MutableStateFlow(null),
        "device-1",
        MutableStateFlow(RelayLinkSnapshot("dt_1")),
        { token: String -> plusRefreshes.add(token) },
        scope,
        { now },
        logger,
    )

    /**
     * Takes the raw state value from the authorize URL's query, so "...?a=1&state=xyz" gives
     * "xyz". first throws if there is no state parameter.
     */
    private fun stateOf(url: String): String =
        URI(url).rawQuery.split('&').first { it.startsWith("state=") }.substringAfter('=')

    @After
    fun stop() {
        // The scope is cancelled first so no background work is still writing into dir while it is
        // deleted.
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun theBrowserLinkSignsInOnlyWithTheStateThisAppSent() = runBlocking {
        val manager = manager()
        val url = manager.startBrowserSignIn(SignInMethod.EMAIL)!!
        assertTrue(url, url.startsWith("https://id.accounts.example/authorize?"))
        assertEquals(SignInWaiting(SignInMethod.EMAIL), manager.state.value.signIn)

        // A state this app did not send is dropped before any exchange, and no account appears.
        manager.handleRedirect("dvpn://auth?code=c1&state=forged")
        assertTrue(auth.exchanged.isEmpty())
        assertNull(manager.state.value.account)

        manager.handleRedirect("dvpn://auth?code=c1&state=" + stateOf(url))
        assertEquals(1, auth.exchanged.size)
        // The entry reads "c1/<verifier>/device-1". The verifier is made inside the manager, so
        // only its ends are checked.
        assertTrue(auth.exchanged[0].startsWith("c1/") && auth.exchanged[0].endsWith("/device-1"))
        // The link pairs the relay's device token with the new session token nls_c1.
        assertEquals(listOf("dt_1/nls_c1"), sessions.links)
        val state = manager.state.value
        assertEquals("acc-1", state.account?.id)
        assertTrue(state.hasSession)
        assertEquals(SignInIdle, state.signIn)
        // The fake returned d2 first, so this checks the manager's reordering.
        assertEquals(listOf("d1", "d2"), state.devices.list.map { it.id })
        assertEquals(listOf("dt_1"), plusRefreshes)

        // The same link a second time finds no sign-in under way.
        manager.handleRedirect("dvpn://auth?code=c1&state=" + stateOf(url))
        assertEquals(1, auth.exchanged.size)
    }

    @Test
    fun aSignInStartedBeforeARestartIsFinishedByItsLink() = runBlocking {
        // The first manager is dropped right after starting, yet a new one over the same dir
        // finishes the sign-in. The pending sign-in must therefore be kept in the files under dir.
        val url = manager().startBrowserSignIn(SignInMethod.EMAIL)!!
        val restarted = manager()
        restarted.handleRedirect("dvpn://auth?code=c2&state=" + stateOf(url))
        assertEquals("acc-1", restarted.state.value.account?.id)

        // The account and its session are read back after the next restart.
        val again = manager()
        // A third manager over the same files finds the account and session once loadStoredState
        // has read them.
        again.loadStoredState()
        assertEquals("acc-1", again.state.value.account?.id)
        assertTrue(again.state.value.hasSession)
    }

    @Test
    fun aDenialInTheBrowserGoesBackToIdleAndAnotherErrorFails() = runBlocking {
        val manager = manager()
        // access_denied counts as the user backing out and returns to SignInIdle. Any other error,
        // here server_error, gives SignInFailed(FAILED). Neither one exchanges a code.
        manager.handleRedirect("dvpn://auth?error=access_denied&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        assertEquals(SignInIdle, manager.state.value.signIn)
        manager.handleRedirect("dvpn://auth?error=server_error&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        assertEquals(SignInFailed(SignInError.FAILED), manager.state.value.signIn)
        assertTrue(auth.exchanged.isEmpty())
    }

    @Test
    fun theLinkIsTriedASecondTimeOnlyWhenTheServerWasNotReached() = runBlocking {
        val manager = manager()
        // With one UNREACHABLE failure queued, the first link throws and the second succeeds: two
        // link calls and a session.
        sessions.linkFailures.add(AppApiException(ApiErrorCode.UNREACHABLE, null, null))
        manager.handleRedirect("dvpn://auth?code=c3&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        assertEquals(2, sessions.links.size)
        assertTrue(manager.state.value.hasSession)

        // Two failures, or one that a second try cannot mend, end the new session on the server.
        val other = manager()
        // other shares dir with the first manager, so the stored session is cleared first. links
        // is then reset to count only this sign-in.
        other.clearSession()
        sessions.links.clear()
        // NOT_FOUND with 404 is not retried. After one link call, the new session nls_c4 is logged
        // out and the sign-in fails.
        sessions.linkFailures.add(AppApiException(ApiErrorCode.NOT_FOUND, 404, null))
        other.handleRedirect("dvpn://auth?code=c4&state=" + stateOf(other.startBrowserSignIn(SignInMethod.EMAIL)!!))
        assertEquals(1, sessions.links.size)
        assertEquals(listOf("nls_c4"), auth.loggedOut)
        assertFalse(other.state.value.hasSession)
        assertEquals(SignInFailed(SignInError.FAILED), other.state.value.signIn)
    }

    @Test
    fun aRateLimitedExchangeRefusesNewSignInsForAMinute() = runBlocking {
        val manager = manager()
        // A 429 from the exchange gives TOO_MANY_REQUESTS and starts a refusal window from the
        // current clock.
        auth.failure = AccountApiException(ApiErrorCode.TOO_MANY_REQUESTS, 429)
        manager.handleRedirect("dvpn://auth?code=c5&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        assertEquals(SignInFailed(SignInError.TOO_MANY_REQUESTS), manager.state.value.signIn)

        // Worked numbers: the failure comes at now = 1,000. At 60,999, which is 59,999 ms later,
        // start returns null. At 61,000, exactly 60,000 ms later, it returns a URL, so refusal
        // lasts while less than a minute has passed.
        now += 59_999L
        assertNull(manager.startBrowserSignIn(SignInMethod.EMAIL))
        now += 1L
        assertNotNull(manager.startBrowserSignIn(SignInMethod.EMAIL))
    }

    @Test
    fun theBackgroundRefreshAsksAgainOnlyAfterFifteenMinutes() = runBlocking {
        val manager = manager()
        manager.handleRedirect("dvpn://auth?code=c7&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        sessions.account = Account("acc-1", "new@example.org")

        // Just after sign-in the refresh returns false and keeps the old email. After 900,000 ms
        // (fifteen minutes) it returns true and takes the changed email.
        assertFalse(CacheRefreshCoroutine(manager, "dt_1", 1).run())
        assertEquals("user@example.org", manager.state.value.account?.email)
        now += 900_000L
        assertTrue(CacheRefreshCoroutine(manager, "dt_1", 1).run())
        assertEquals("new@example.org", manager.state.value.account?.email)
    }

    @Test
    fun aDeviceSignedOutElsewhereEndsItsSession() = runBlocking {
        val manager = manager()
        manager.handleRedirect("dvpn://auth?code=c6&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        // The sign-in has stored its session as account/session.bin.
        assertTrue(File(dir, "account/session.bin").exists())

        sessions.account = null
        // When the server knows no account for the device, refreshAccount returns true. It logs
        // out the session on the server and deletes both session.bin and user.bin.
        assertTrue(manager.refreshAccount("dt_1"))
        assertEquals(listOf("nls_c6"), auth.loggedOut)
        assertNull(manager.state.value.account)
        assertFalse(manager.state.value.hasSession)
        assertFalse(File(dir, "account/session.bin").exists())
        assertFalse(File(dir, "account/user.bin").exists())
    }

    @Test
    fun theAccountScreenSignsOutAndDeletesTheAccountOnlyWhenTheServerAgrees() = runBlocking {
        val manager = manager()
        manager.handleRedirect("dvpn://auth?code=c7&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        // Sign-out logs out nls_c7 on the server and removes the stored session.
        manager.signOut()
        assertEquals(listOf("nls_c7"), auth.loggedOut)
        assertNull(manager.state.value.account)
        assertFalse(File(dir, "account/session.bin").exists())

        manager.handleRedirect("dvpn://auth?code=c8&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        // A deletion the server refuses keeps the account and its session.
        sessions.unlinkFailure = AppApiException(ApiErrorCode.UNREACHABLE, null, null)
        // The unlink throws UNREACHABLE, so the account and session.bin stay as they were.
        manager.deleteAccount()
        assertEquals("acc-1", manager.state.value.account?.id)
        assertTrue(File(dir, "account/session.bin").exists())

        sessions.unlinkFailure = null
        // With unlink succeeding, deletion unlinks dt_1 and logs out nls_c8. nls_c8 is listed
        // after the nls_c7 logged out by the earlier sign-out.
        manager.deleteAccount()
        assertEquals(listOf("dt_1"), sessions.unlinked)
        assertEquals(listOf("nls_c7", "nls_c8"), auth.loggedOut)
        assertNull(manager.state.value.account)
        assertFalse(manager.state.value.hasSession)
    }

    @Test
    fun anotherDeviceIsSignedOutAndTheListReadAgain() = runBlocking {
        val manager = manager()
        manager.handleRedirect("dvpn://auth?code=c9&state=" + stateOf(manager.startBrowserSignIn(SignInMethod.EMAIL)!!))
        // d2's id is sent to the server, and the list read again comes back as Phone, TV, the
        // reverse of the fake's order.
        manager.signOutDevice(GroupDevice("d2", "TV"))
        assertEquals(listOf("d2"), sessions.signedOut)
        assertEquals(listOf("Phone", "TV"), manager.state.value.devices.list.map { it.name })
    }
}
