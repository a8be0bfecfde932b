/*
 * Checks how DvpnApplication starts under Robolectric and how MainActivity treats its intents and
 * window. The main process writes logs/app.log under the no-backup files dir and builds a graph. A
 * second instance, given a process name ending in ":vpn", writes logs/vpn.log and builds no graph.
 * Each test reads back the log file the app wrote. After each test, ErrorLog.logger is reset so
 * the next test's application opens its own logger.
 */
package io.fenvetra.dvpn

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.EdgeToEdge35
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
        // The first line must be a timestamp (a four-digit year, then two-digit month and day,
        // 'T', a time with no spaces ending in 'Z'), followed by "INFO log: opened". The line
        // itself is the failure message, so a mismatch prints what was written.
        assertTrue(lines.first(), Regex("\\d{4}-\\d\\d-\\d\\dT\\S+Z INFO log: opened").matches(lines.first()))
    }

    @Test
    fun otherProcessLogsToItsOwnFileWithoutAGraph() {
        val main = RuntimeEnvironment.getApplication() as DvpnApplication
        // The main application's per-process logger is cleared first, so the second instance opens
        // its own file instead of writing into app.log.
        ErrorLog.logger = null
        // The ":vpn" suffix on the process name is what leads the new instance to vpn.log and no
        // graph, as the asserts below check.
        ShadowApplication.setProcessName(main.packageName + ":vpn")
        val vpn = DvpnApplication()
        // attachBaseContext is protected, so it is called by reflection with the main app's base
        // context. This gives the new instance the same file dirs before onCreate runs.
        ReflectionHelpers.callInstanceMethod<Any>(vpn, "attachBaseContext", ClassParameter.from(Context::class.java, main.baseContext))
        vpn.onCreate()
        assertNull(vpn.graph)
        // Exactly one line, the opening line, is expected in the new process's log.
        assertEquals(1, File(vpn.noBackupFilesDir, "logs/vpn.log").readLines().size)
    }

    @Test
    fun connectIntentIsIgnoredWhenNotAimedAtMainActivityOrRelaunchedFromRecents() {
        val app = RuntimeEnvironment.getApplication() as DvpnApplication
        val aimed = Intent(MainActivity.ACTION_CONNECT).setClassName(app, MainActivity::class.java.name)
        // Three intents are tried: one with the connect action but no component, one aimed at
        // MainActivity but flagged as launched from history, and one aimed at it with ACTION_MAIN.
        // Only the first two log the warning, hence the count of 2, and none of the three reaches
        // a connect.
        MainActivity.handleConnectIntent(Intent(MainActivity.ACTION_CONNECT), app.graph!!)
        MainActivity.handleConnectIntent(Intent(aimed).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY), app.graph!!)
        MainActivity.handleConnectIntent(Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name), app.graph!!)
        val lines = File(app.noBackupFilesDir, "logs/app.log").readLines()
        assertEquals(2, lines.count { it.endsWith("WARN main: connect intent ignored: not the app's own, or a relaunch from Recents") })
        assertTrue(lines.none { it.contains("main: connect (") })
    }

    @Test
    fun mainActivityMarksItsWindowWithTheEdgeToEdgeOfItsSdkLevel() {
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView as ViewGroup
        // setup() drives the activity through create, start and resume. The check then scans only
        // the decor view's direct children for one whose tag is an EdgeToEdge35.
        assertTrue((0 until window.childCount).any { window.getChildAt(it).tag is EdgeToEdge35 })
    }
}
