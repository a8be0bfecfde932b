package io.fenvetra.dvpn

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ErrorLog

/** What the tests through the start share: the host on the test's app (on the app's clock), the end of both, and the check of what was shown. */
@Config(shadows = [StartHost.AppClock::class])
abstract class Journey {
    protected val host = StartHost(RuntimeEnvironment.getApplication())

    @After
    fun closeLog() {
        StartHost.stopServices()
        ErrorLog.logger = null // per process: the next test's application opens its own
    }

    /** Lets app time pass, a second at a time, until the screen (or what [shown] gives) shows [text] (at most [seconds]). */
    protected fun waitUntilShown(text: String, seconds: Int = 60, shown: () -> String = { host.screen() }): String {
        val printed = StringBuilder()
        repeat(seconds) {
            printed.append(host.run("wait 1"))
            if (shown().contains(text)) return printed.toString()
        }
        return printed.toString()
    }

    protected fun assertShows(text: String, output: String) = assertTrue("expected \"$text\" in:\n$output", output.contains(text))

    /** The store's answer for this test's device (the last registered), as the server gives it once the device is paid (only a test makes it so). */
    protected fun makePaid() {
        val state = StartHost.backend.state
        synchronized(state) {
            state.subscriptions[state.devices.keys.last()] = Json.parseToJsonElement(
                """{"subscribed":true,"subscriptions":[{"store":"play_store","expires_at":"2027-01-17T00:00:00Z","auto_renew":true}]}""",
            ).jsonObject
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = StartHost.prepare()
    }
}
