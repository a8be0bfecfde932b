/*
 * Checks that the connection notification channel exists after the package is replaced. In the
 * first test the broadcast reaches the main process's application, and the test also reads that
 * process's log file. In the second it reaches an application built by hand as the ":vpn" process,
 * whose graph is null. The first test sends the real broadcast, while the second calls the
 * receiver directly with a context that leads to that second application.
 */
package io.fenvetra.dvpn

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.ErrorLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PackageReplacedReceiverTest {
    @After
    fun closeLog() {
        // Clearing the process-wide logger after each test lets the next test's application open
        // its own log; the second test also clears it before making its extra application.
        ErrorLog.logger = null
    }

    @Test
    fun updateRecreatesTheChannelAndTellsTheGraph() {
        val app = RuntimeEnvironment.getApplication() as DvpnApplication
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast, so the receiver has run before the
        // asserts read the channel and the log.
        shadowOf(Looper.getMainLooper()).idle()

        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("connection")
        assertNotNull(channel)
        assertEquals(app.getString(2131886538), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertTrue(File(app.noBackupFilesDir, "logs/app.log").readLines().any { it.endsWith("INFO update: the app was updated") })
    }

    @Test
    fun withoutAGraphTheChannelIsStillCreated() {
        val main = RuntimeEnvironment.getApplication() as DvpnApplication
        ErrorLog.logger = null
        // The ":vpn" process name is set before onCreate, and the assert below checks that this
        // application came up with no graph.
        ShadowApplication.setProcessName(main.packageName + ":vpn")
        val vpn = DvpnApplication()
        ReflectionHelpers.callInstanceMethod<Any>(vpn, "attachBaseContext", ClassParameter.from(Context::class.java, main.baseContext))
        vpn.onCreate()
        assertNull(vpn.graph)

        // The receiver finds the application through its context, as Android hands it over.
        val context = object : ContextWrapper(main.baseContext) {
            override fun getApplicationContext(): Context = vpn
        }
        PackageReplacedReceiver().onReceive(context, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))

        assertNotNull(vpn.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("connection"))
    }
}
