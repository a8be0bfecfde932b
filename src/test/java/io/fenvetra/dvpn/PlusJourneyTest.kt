package io.fenvetra.dvpn

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ErrorLog

/** The TV's Plus job, as a user reaches it through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class PlusJourneyTest {
    private val host = StartHost(RuntimeEnvironment.getApplication())

    @After
    fun closeLog() {
        StartHost.stopServices()
        ErrorLog.logger = null // per process: the next test's application opens its own
    }

    private fun assertShows(text: String, output: String) = assertTrue("expected \"$text\" in:\n$output", output.contains(text))

    @Test
    fun tvPlusSignsInByCodeThenShowsTheCheckoutOfTheChosenPlan() {
        host.run("launch tv", "tap Get started", "tap Locations", "wait 1", "tap Japan", "wait 3")
        assertShows("Text text=\"Upgrade to Plus\"", host.screen())
        assertShows("device-sign-in: code shown", host.run("tap Continue", "wait 1"))
        val state = StartHost.backend.state
        state.idApi.deviceCodes.values.single().account = state.idApi.account(state, "tv@example.com") // approved on the phone
        assertShows("device-sign-in: signed in", host.run("wait 8"))
        assertShows("Text text=\"€59.99\"", host.run("tap Continue", "wait 3", "screen"))
        val bought = host.run("tap €9.99", "tap Get Plus", "wait 1")
        assertShows("tv-plus: purchase (plus-1m)", bought)
        assertShows("tv-plus: checkout: shown", bought)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = StartHost.prepare()
    }
}
