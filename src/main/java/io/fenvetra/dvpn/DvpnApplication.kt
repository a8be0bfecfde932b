/*
 * Sets up each process at start. Every process opens its own error log file once, and only the
 * main process builds the CountryGraphRepository and starts its background jobs. The graph stays
 * null in other processes, and the activities and the receiver check for that before doing work.
 * Each follower is launched separately on the graph's scope, so they run concurrently with no
 * order among them.
 */
package io.fenvetra.dvpn

import android.app.Application
import android.os.Build
import kotlinx.coroutines.launch
import unnamed.ActivityResumeListener
import unnamed.CountryGraphRepository
import unnamed.ErrorLog
import unnamed.LogClock
import unnamed.LogFile
import unnamed.LogLineFormat
import unnamed.LogRedactor
import unnamed.Logger
import unnamed.followPlaces
import unnamed.followRemoteControl
import unnamed.followRemoteHistory
import unnamed.followSubscription
import unnamed.getInternalPurchases
import unnamed.initialRouting
import unnamed.monitorNetwork
import java.io.File
import java.io.IOException

class DvpnApplication : Application() {

    /**
     * Null until onCreate runs in the main process, and it can be set only here.
     */
    var graph: CountryGraphRepository? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // The app runs in more than one process; only the main one builds the graph.
        val processName = mainProcessName()
        val processName1 = applicationInfo.processName ?: packageName
        // An unknown name counts as the main process. Any process whose name differs from the
        // application's process name, which defaults to the package name, logs as VPN and gets no
        // graph.
        val isMainProcess = processName == null || processName == processName1
        // Open log file before anything else happens, once per process; each process logs to its own file.
        val process = if (isMainProcess) LogRedactor.APP else LogRedactor.VPN
        val clock = LogClock.DEFAULT
        // The lock and null check make sure at most one logger is installed, even if this runs
        // again in the same process.
        synchronized(ErrorLog) {
            if (ErrorLog.logger == null) {
                // Each process writes to logs/<its file name> under the no-backup directory.
                val file = File(File(noBackupFilesDir, "logs"), process.fileName)
                ErrorLog.logger = Logger(LogFile(file), LogLineFormat(clock))
            }
        }

        if (!isMainProcess) return

        val appGraph = CountryGraphRepository(this)
        graph = appGraph
        appGraph.scope.launch { appGraph.syncTime() }
        appGraph.scope.launch { appGraph.followSubscription() }
        appGraph.scope.launch { appGraph.monitorNetwork() }
        appGraph.scope.launch { appGraph.followRemoteControl() }
        appGraph.scope.launch { appGraph.followPlaces() }
        appGraph.scope.launch { appGraph.followRemoteHistory() }
        appGraph.scope.launch { appGraph.getInternalPurchases() }
        appGraph.scope.launch { appGraph.followSelection() }
        appGraph.scope.launch { appGraph.initialRouting() }

        // The listener is registered only after the graph exists, since it is built from it.
        registerActivityLifecycleCallbacks(ActivityResumeListener(appGraph))
    }

    private fun mainProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return getProcessName()
        // Before API 28 the name is read from /proc/self/cmdline, up to the first NUL byte.
        return try {
            val raw = File("/proc/self/cmdline").readBytes()
            // The first NUL ends the name, and with no NUL the whole buffer is used. An empty
            // result becomes null, which counts as the main process.
            val end = raw.indexOf(0).let { if (it < 0) raw.size else it }
            String(raw, 0, end, Charsets.UTF_8).trim().ifEmpty { null }
        } catch (_: IOException) {
            null
        }
    }
}
