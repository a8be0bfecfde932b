package io.fenvetra.dvpn

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.ErrorLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun closeLog() {
        // The logger is per process; the next test's application opens its own.
        ErrorLog.logger = null
    }

    @Test
    fun mainProcessOpensItsLogAndMakesTheGraph() {
        val app = RuntimeEnvironment.getApplication() as DvpnApplication
        assertNotNull(app.graph)
        val lines = File(app.noBackupFilesDir, "logs/app.log").readLines()
        assertTrue(lines.first(), Regex("\\d{4}-\\d\\d-\\d\\dT\\S+Z INFO log: opened").matches(lines.first()))
    }

    @Test
    fun otherProcessLogsToItsOwnFileWithoutAGraph() {
        val main = RuntimeEnvironment.getApplication() as DvpnApplication
        ErrorLog.logger = null
        ShadowApplication.setProcessName(main.packageName + ":vpn")
        val vpn = DvpnApplication()
        ReflectionHelpers.callInstanceMethod<Any>(vpn, "attachBaseContext", ClassParameter.from(Context::class.java, main.baseContext))
        vpn.onCreate()
        assertNull(vpn.graph)
        assertEquals(1, File(vpn.noBackupFilesDir, "logs/vpn.log").readLines().size)
    }
}
