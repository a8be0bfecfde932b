package io.fenvetra.dvpn

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import unnamed.ErrorLog

/** What the tests through the start share: the host on the test's app, the end of both, and the check of what was shown. */
abstract class Journey {
    protected val host = StartHost(RuntimeEnvironment.getApplication())

    @After
    fun closeLog() {
        StartHost.stopServices()
        ErrorLog.logger = null // per process: the next test's application opens its own
    }

    protected fun assertShows(text: String, output: String) = assertTrue("expected \"$text\" in:\n$output", output.contains(text))

    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = StartHost.prepare()
    }
}
