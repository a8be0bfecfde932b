package io.fenvetra.dvpn

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.time.Duration

/**
 * The start command: runs the app the way a user does, with Robolectric as the host.
 * `mvn -q test -Dtest=StartCommand -Dscript=FILE` (or `-Dsteps="launch main;log"`): the Application
 * is created from the manifest, then each line of the script is one user action:
 * launch main|tv, tap TEXT, type TEXT into FIELD, back, intent ACTION, link URI, wait SECONDS (app
 * time), screen, log. After each step the host does its part (activities and services that the app
 * starts are started), and the new lines of the app's log are printed.
 * Activities are taken by their manifest names, so this compiles while they are still excluded.
 */
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var activity: ActivityController<out Activity>? = null
    private val logOffsets = HashMap<String, Int>()

    @Test
    fun run() {
        unnamed.AndroidKeyStoreProvider.install() // the device's keystore, as the host has it
        ShadowVpnService.setPrepareResult(Intent().setComponent(VPN_CONSENT)) // no VPN consent yet
        // The stand-in backends on loopback; the app's clients are pointed at them.
        val backend = standin.backend.BackendServer.start()
        unnamed.BackendUrls.dvpn = backend.dvpnUrl
        unnamed.BackendUrls.idApi = backend.idApiUrl
        val script = System.getProperty("script")?.let { File(it).readLines() }
            ?: System.getProperty("steps")?.split(';')
            ?: listOf("launch main", "screen")
        println("== start: ${app.javaClass.name} created from the manifest")
        host()
        for (raw in script) {
            val step = raw.trim()
            if (step.isEmpty() || step.startsWith("#")) continue
            println("== $step")
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "launch" -> launch(Intent(Intent.ACTION_MAIN).setClassName(app, if (arg == "tv") TV else MAIN))
                "tap" -> ui("tap", arg)
                "type" -> arg.split(" into ", limit = 2).let { ui("type", it[0], it.getOrElse(1) { "" }) }
                "back" -> activity?.get()?.onBackPressed()
                "intent" -> intent(Intent(arg))
                "link" -> intent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "wait" -> waitFor(Duration.ofMillis((arg.toDouble() * 1000).toLong()))
                "screen" -> println(screen())
                "log" -> Unit
                else -> println("unknown step: $step")
            }
            host()
        }
    }

    /** Sends an intent as Android would: to the activity whose filter takes it, else as a broadcast. */
    private fun intent(intent: Intent) {
        val target = app.packageManager.resolveActivity(intent.setPackage(app.packageName), PackageManager.MATCH_ALL)
        if (target != null) {
            launch(intent.setClassName(app, target.activityInfo.name))
        } else {
            app.sendBroadcast(intent)
        }
    }

    /** Starts an activity, or hands the intent to the running one when it is the same activity. */
    private fun launch(intent: Intent) {
        val name = intent.component!!.className
        val current = activity
        if (current != null && current.get().javaClass.name == name && !current.get().isFinishing) {
            current.newIntent(intent)
            return
        }
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (_: ClassNotFoundException) {
            println("$name is not in this build (build-excludes.txt)")
            return
        }
        val controller = Robolectric.buildActivity(type, intent).setup()
        if (!controller.get().isFinishing) {
            activity?.pause()?.stop()
            activity = controller
            println(screen())
        }
    }

    /** The host's part: runs the main looper, then starts what the app asked Android to start. */
    private fun host() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            val shadow = shadowOf(app)
            val next = shadow.nextStartedActivity
            if (next != null) {
                if (next.component?.packageName == app.packageName) launch(next) else outside(next)
                return@repeat
            }
            if (answerPermissions()) return@repeat
            val service = shadow.nextStartedService ?: return@repeat
            startService(service)
        }
        printLog()
    }

    private var answered: Any? = null

    /** A permission that the app asked for is granted, as the user would in the system's dialog. */
    private fun answerPermissions(): Boolean {
        val current = activity?.get() ?: return false
        val request = shadowOf(current).lastRequestedPermission ?: return false
        if (request === answered) return false
        answered = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        println("-- host: ${request.requestedPermissions.joinToString()} granted")
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return true
    }

    /**
     * An activity outside the app (the system's VPN consent, the browser): the host shows what it is,
     * and a system dialog that the app waits on is confirmed, as the user would.
     */
    private fun outside(intent: Intent) {
        val target = app.packageManager.resolveActivity(intent, 0)
        if (target != null && target.activityInfo.packageName == app.packageName) {
            launch(intent.setClassName(app, target.activityInfo.name))
            return
        }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return // answered as a permission
        println("-- host: ${intent.action ?: intent.component} ${intent.dataString ?: ""} (outside the app)")
        val current = activity?.get() ?: return
        try {
            if (intent.component == VPN_CONSENT) ShadowVpnService.setPrepareResult(null) // the VPN consent is given
            shadowOf(current).receiveResult(intent, Activity.RESULT_OK, null)
            println("-- host: confirmed")
        } catch (_: RuntimeException) {
            // Not started for a result: nothing to answer.
        }
    }

    private fun startService(intent: Intent) {
        val name = intent.component?.className
            ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.name
            ?: return
        val type = try {
            Class.forName(name).asSubclass(android.app.Service::class.java)
        } catch (_: ClassNotFoundException) {
            println("$name is not in this build (build-excludes.txt)")
            return
        }
        println("-- host starts $name (${intent.action})")
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    /** Lets app time pass: the main looper's clock moves on, and the app's other threads get real time. */
    private fun waitFor(duration: Duration) {
        var left = duration
        while (!left.isNegative && !left.isZero) {
            val step = if (left > STEP) STEP else left
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
            left = left.minus(step)
        }
    }

    /** What the current screen shows: the UI stand-in's dump of the composed nodes. */
    private fun screen(): String {
        val current = activity?.get() ?: return "(no activity)"
        return ui("dump") as? String ?: "(no screen dump: ${current.javaClass.name} has no composed content)"
    }

    /** Calls the UI stand-in by name (ComposeSetup), so this compiles while it is excluded. */
    private fun ui(action: String, vararg args: String): Any? {
        val current = activity?.get() ?: return null.also { println("(no activity)") }
        val setup = try {
            Class.forName("unnamed.ComposeSetup")
        } catch (_: ClassNotFoundException) {
            return null.also { println("(the UI stand-in is not in this build)") }
        }
        val types = arrayOf<Class<*>>(Activity::class.java) + args.map { String::class.java }
        val result = setup.getMethod(action, *types).invoke(null, current, *args)
        if (result == false) println("nothing on the screen matches: ${args.joinToString(" / ")}")
        return result
    }

    private fun printLog() {
        val logs = File(app.noBackupFilesDir, "logs").listFiles() ?: return
        for (file in logs.sortedBy { it.name }) {
            val lines = file.readLines()
            val from = logOffsets[file.name] ?: 0
            for (line in lines.drop(from)) println("[${file.name}] $line")
            logOffsets[file.name] = lines.size
        }
    }

    private companion object {
        const val MAIN = "io.fenvetra.dvpn.MainActivity"
        const val TV = "io.fenvetra.dvpn.tv.TvActivity"
        val STEP: Duration = Duration.ofMillis(100)
        val VPN_CONSENT = android.content.ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    }
}
