package io.fenvetra.dvpn

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.VpnService
import android.os.Binder
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.service.quicksettings.Tile
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.cancel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import sun.misc.Unsafe
import java.io.File
import java.io.FileDescriptor
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executor
import java.util.function.Consumer

/**
 * The host of the start command and of the tests that go through the start: runs the app the way a
 * user does, with Robolectric as the system. Each step is one user action: launch main|tv, tap TEXT,
 * type TEXT into FIELD, back, intent ACTION, link URI, browser [URL] (the user goes through the stand-in's page that the app
 * opened, or URL), tile (the quick-settings tile is tapped), notification
 * [ACTION] (the app's notifications, or the user taps that action of one), wait SECONDS (app time), screen, log. After
 * each step the host does its part and the new lines of the app's log are printed; all that is
 * printed is also kept in [output].
 * The host plays the system: it starts what the app asks for, binds the VPN service in-process,
 * confirms the VPN consent dialog and grants the permissions that the app requests; a Solana wallet app is installed.
 */
class StartHost(private val app: Application) {
    /** What the steps printed so far. */
    val output = StringBuilder()
    private var activity: ActivityController<out Activity>? = null
    private val logOffsets = HashMap<String, Int>()

    /** Runs the steps (blank lines and # comments are skipped); returns what they printed. */
    fun run(vararg script: String): String = output.length.let { from -> run(script.toList()); output.substring(from) }

    fun run(script: List<String>) {
        for (raw in script) {
            val step = raw.trim()
            if (step.isEmpty() || step.startsWith("#")) continue
            say("== $step")
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "launch" -> launch(Intent(Intent.ACTION_MAIN).setClassName(app, if (arg == "tv") TV else MAIN))
                "tap" -> ui("tap", arg)
                "type" -> arg.split(" into ", limit = 2).let { ui("type", it[0], it.getOrElse(1) { "" }) }
                "back" -> activity?.get()?.onBackPressed()
                "intent" -> intent(Intent(arg))
                "link" -> intent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "browser" -> browser(arg.ifEmpty { page })
                "tile" -> tapTile()
                "notification" -> notification(arg)
                "wait" -> waitFor(Duration.ofMillis((arg.toDouble() * 1000).toLong()))
                "screen" -> say(screen())
                "log" -> Unit
                else -> say("unknown step: $step")
            }
            host()
        }
    }

    /** Sends an intent as Android would: to the activity whose filter takes it, else to such a service, else as a broadcast. */
    private fun intent(intent: Intent) {
        val target = app.packageManager.resolveActivity(intent.setPackage(app.packageName), PackageManager.MATCH_ALL)
        val service = app.packageManager.resolveService(intent, 0)
        when {
            target != null -> launch(intent.setClassName(app, target.activityInfo.name))
            service != null -> startService(intent.setClassName(app, service.serviceInfo.name))
            else -> app.sendBroadcast(intent)
        }
    }

    /** The user taps the app's quick-settings tile: the system binds the tile service, which shows its state (printed), and hands it the click. */
    private fun tapTile() {
        val tile = Robolectric.buildService(io.fenvetra.dvpn.tile.DvpnTileService::class.java).create().get()
        tile.onStartListening()
        say("Tile ${if (tile.qsTile.state == Tile.STATE_ACTIVE) "on" else "off"}: \"${tile.qsTile.subtitle}\"")
        tile.onClick()
    }

    /** The status bar: prints the app's notifications; with [action], the user taps that action of the one that has it. */
    private fun notification(action: String) {
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        for (posted in shown) {
            val extras = posted.extras
            say("Notification title=\"${extras.getCharSequence(Notification.EXTRA_TITLE)}\" text=\"${extras.getCharSequence(Notification.EXTRA_TEXT)}\" actions=${posted.actions.orEmpty().map { it.title }}")
        }
        if (action.isEmpty()) return
        val tapped = shown.flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title.toString() == action }
        if (tapped == null) say("no notification has the action: $action") else tapped.actionIntent.send()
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
            say("$name is not in this build (build-excludes.txt)")
            return
        }
        val controller = Robolectric.buildActivity(type, intent).setup()
        if (!controller.get().isFinishing) {
            activity?.pause()?.stop()
            activity = controller
            say(screen())
        }
    }

    /** The host's part: runs the main looper, then starts what the app asked Android to start. */
    private fun host() {
        network()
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
        say("-- host: ${request.requestedPermissions.joinToString()} granted")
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
        val shared = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { " ${it.action} ${it.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)}" } ?: ""
        say("-- host: ${intent.action ?: intent.component} ${intent.dataString ?: ""}$shared (outside the app)")
        if (intent.action == Intent.ACTION_VIEW && standIn(intent.dataString.orEmpty()).startsWith(backend.idApiUrl)) {
            page = intent.dataString
            return say("-- host: the browser shows the stand-in's page (step: browser)")
        }
        val current = activity?.get() ?: return
        try {
            if (intent.component == VPN_CONSENT) ShadowVpnService.setPrepareResult(null) // the VPN consent is given
            shadowOf(current).receiveResult(intent, Activity.RESULT_OK, null)
            say("-- host: confirmed")
        } catch (_: RuntimeException) {
            // Not started for a result: nothing to answer.
        }
    }

    /** The page of the stand-in servers that the browser shows. */
    private var page: String? = null

    /** The page's address on the stand-in server (the code's placeholder host is the stand-in's ID-API). */
    private fun standIn(url: String) = url.replace("https://id.accounts.example/", backend.idApiUrl)

    /** The browser's part: opens the page on the stand-in server and hands the dvpn:// link that it sends the browser to back to the app. */
    private fun browser(url: String?) {
        page = null
        val connection = URL(standIn(url ?: return say("-- host: the browser shows no page"))).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val answer = connection.getHeaderField("Location") ?: return say("-- host: the page sends the browser nowhere (${connection.responseCode})")
        say("-- host: the page sends the browser to $answer")
        intent(Intent(Intent.ACTION_VIEW, Uri.parse(answer)))
    }

    private fun startService(intent: Intent) {
        val name = intent.component?.className
            ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.name
            ?: return
        if (intent.action == VPN_BIND) return // a bind: ServiceBinder answers it
        say("-- host starts $name (${intent.action})")
        running(Class.forName(name).asSubclass(android.app.Service::class.java)).withIntent(intent).startCommand(0, ++startId)
    }

    private val services = HashMap<Class<*>, ServiceController<out android.app.Service>>()
    private var startId = 0

    /**
     * The service of [type] as its process runs it: made on its first start or bind, and known before its onCreate,
     * during which the app's bind may reach it; the callbacks that it registers there hear of the network at once. One
     * that stopped itself is ended, and the next start or bind makes it anew: the app's bindings, which wait for it,
     * hear that the old one is gone and the new one is there.
     */
    private fun running(type: Class<out android.app.Service>): ServiceController<out android.app.Service> = synchronized(services) {
        val restarted = services[type]?.let { if (!shadowOf(it.get()).isStoppedBySelf) return it; end(it); true } ?: false
        Robolectric.buildService(type).also { services[type] = it; synchronized(left) { left.add(it) } }.create().also {
            network()
            if (restarted && type == io.fenvetra.dvpn.vpn.DvpnService::class.java) {
                val name = ComponentName(app, type)
                Handler(Looper.getMainLooper()).post {
                    shadowOf(app).boundServiceConnections.forEach { it.onServiceDisconnected(name); it.onServiceConnected(name, ServiceBinder(type, VPN_BIND)) }
                }
            }
        }
    }

    /** A service's binder as the app binds it: the host makes the service on the first call, as binding it would. */
    private inner class ServiceBinder(private val type: Class<out android.app.Service>, private val action: String) : Binder() {
        private fun target(): IBinder = running(type).get().onBind(Intent(action).setClass(app, type))!!

        // Once the test has ended, the service's process is gone: its binder is dead.
        override fun queryLocalInterface(descriptor: String): IInterface? = if (ended) null else target().queryLocalInterface(descriptor)

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean =
            if (ended) throw DeadObjectException() else target().transact(code, data, reply, flags)
    }

    @Volatile
    private var ended = false

    /** Lets app time pass: the main looper's clock moves on, the host does its part as it goes, and the app's other threads get real time. */
    private fun waitFor(duration: Duration) {
        var left = duration
        // A long wait (a quarter of an hour for a background check) moves on in longer steps: at most MAX_STEPS of them.
        val unit = maxOf(STEP, duration.dividedBy(MAX_STEPS))
        while (!left.isNegative && !left.isZero) {
            val step = if (left > unit) unit else left
            shadowOf(Looper.getMainLooper()).idleFor(step)
            host()
            Thread.sleep(20)
            left = left.minus(step)
        }
    }

    /** What the current screen shows: the UI stand-in's dump of the composed nodes. */
    fun screen(): String {
        val current = activity?.get() ?: return "(no activity)"
        return ui("dump") as? String ?: "(no screen dump: ${current.javaClass.name} has no composed content)"
    }

    /** Calls the UI stand-in by name (ComposeSetup), so this compiles while it is excluded. */
    private fun ui(action: String, vararg args: String): Any? {
        val current = activity?.get() ?: return null.also { say("(no activity)") }
        val setup = try {
            Class.forName("unnamed.ComposeSetup")
        } catch (_: ClassNotFoundException) {
            return null.also { say("(the UI stand-in is not in this build)") }
        }
        val types = arrayOf<Class<*>>(Activity::class.java) + args.map { String::class.java }
        val result = setup.getMethod(action, *types).invoke(null, current, *args)
        if (result == false) say("nothing on the screen matches: ${args.joinToString(" / ")}")
        return result
    }

    private fun printLog() {
        val logs = File(app.noBackupFilesDir, "logs").listFiles() ?: return
        for (file in logs.sortedBy { it.name }) {
            val lines = file.readLines()
            val from = logOffsets[file.name] ?: 0
            for (line in lines.drop(from)) say("[${file.name}] $line")
            logOffsets[file.name] = lines.size
        }
    }

    private val told = HashSet<ConnectivityManager.NetworkCallback>()

    /** The device is on a validated network: Android tells each new network callback so at once. */
    private fun network() {
        val network = ShadowNetwork.newInstance(100)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        for (callback in shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks) {
            if (!synchronized(told) { told.add(callback) }) continue
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** The app's clock (a test's shadow): the wall clock, moved on by the app time that the waits let pass (the main looper's clock). */
    @Implements(unnamed.CacheStore::class)
    class AppClock {
        @Implementation
        fun invoke(): Long? = System.currentTimeMillis() + SystemClock.uptimeMillis()
    }

    /** The system's prompt to add a quick-settings tile (a test's shadow): the user adds it. */
    @Implements(StatusBarManager::class)
    class TilePrompt {
        @Implementation
        fun requestAddTileService(tile: ComponentName, label: CharSequence, icon: Icon, executor: Executor, callback: Consumer<Int>) {
            println("-- host: the prompt to add the tile \"$label\" (${tile.className}): added")
            executor.execute { callback.accept(StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED) }
        }
    }

    /** The device's VPN system (a test's shadow): establish hands out the interface. */
    @Implements(VpnService.Builder::class)
    class VpnSystem {
        @Implementation
        fun establish(): ParcelFileDescriptor = Tun(ParcelFileDescriptor.createPipe())
    }

    /**
     * The interface: one end of a pipe, the other kept open. This JVM keeps FileDescriptor.fd
     * closed to Robolectric's own descriptor calls, so the number is read here.
     */
    class Tun(private val pipe: Array<ParcelFileDescriptor>) : ParcelFileDescriptor(pipe[0]) {
        override fun getFd(): Int = UNSAFE.getInt(pipe[0].fileDescriptor, UNSAFE.objectFieldOffset(FileDescriptor::class.java.getDeclaredField("fd")))

        override fun detachFd(): Int = fd

        override fun dup(): ParcelFileDescriptor = Tun(pipe)

        override fun close() = Unit

        private companion object {
            val UNSAFE = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        }
    }

    // After every property above: the first host() uses them.
    init {
        synchronized(hosts) { hosts.add(this) }
        ShadowVpnService.setPrepareResult(Intent().setComponent(VPN_CONSENT)) // no VPN consent yet
        val vpn = io.fenvetra.dvpn.vpn.DvpnService::class.java
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, vpn), ServiceBinder(vpn, VPN_BIND))
        // The manifest's service type, as the device reads it (Robolectric's parser leaves it out).
        val info = app.packageManager.getServiceInfo(ComponentName(app, vpn), 0)
        ReflectionHelpers.setField(info, "mForegroundServiceType", ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
        shadowOf(app.packageManager).addOrUpdateService(info)
        // A Solana wallet app is installed (the stand-in SolanaWalletApp answers for it): it takes the wallet adapter's association link.
        val wallet = ComponentName("com.example.solanawallet", "com.example.solanawallet.AssociationActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(wallet)
        shadowOf(app.packageManager).addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("solana-wallet")
        })
        say("== start: ${app.javaClass.name} created from the manifest")
        host()
    }

    private fun say(text: Any?) {
        println(text)
        output.append(text).append('\n')
    }

    companion object {
        /** The services that the hosts made and have not ended yet. */
        private val left = ArrayList<ServiceController<out android.app.Service>>()
        private val hosts = ArrayList<StartHost>()

        /**
         * Ends the services that the host runs (a test's @After, while its app lives: their threads would outlive it),
         * and forgets the per-process config and token store that the app's process keeps, so the next test's app makes its own.
         */
        fun stopServices() {
            synchronized(hosts) {
                hosts.forEach {
                    it.ended = true
                    // The test's app ends with it: its graph's tasks would go on writing to the process's shared stores.
                    (it.app as? DvpnApplication)?.graph?.scope?.cancel()
                }
                hosts.clear()
            }
            val running = synchronized(left) { ArrayList(left) }
            forgetProcessStores()
            running.forEach(::end)
        }

        /** The config and token store that the app's process keeps, the credential asks that its limit counts and the TV offer's steps: forgotten, so that the next app makes its own. */
        private fun forgetProcessStores() {
            unnamed.ComposeStrategy.cachedState = null
            unnamed.ComposeStrategy.cachedStore = null
            unnamed.OrchestratorDefaults.policy.let { synchronized(it.lock) { it.timestamps.clear() } }
            unnamed.RouteTarget.offers.let { synchronized(it) { it.clear() } }
        }

        /** Ends a service as the system does once it is stopped: onDestroy. */
        private fun end(service: ServiceController<out android.app.Service>) {
            synchronized(left) { left.remove(service) }
            service.destroy()
        }

        /** The stand-in backend server that the app talks to. */
        lateinit var backend: standin.backend.BackendServer

        /** Before the app is created (a test's @BeforeClass): the device's keystore, and the stand-in backends on loopback with the app's clients pointed at them. */
        fun prepare() {
            // An earlier test class's app may have left its stores and its log open in the process.
            forgetProcessStores()
            unnamed.ErrorLog.logger = null
            unnamed.AndroidKeyStoreProvider.install()
            backend = standin.backend.BackendServer.start()
            unnamed.BackendUrls.dvpn = backend.dvpnUrl
            unnamed.BackendUrls.idApi = backend.idApiUrl
        }

        const val MAIN = "io.fenvetra.dvpn.MainActivity"
        const val TV = "io.fenvetra.dvpn.tv.TvActivity"
        val STEP: Duration = Duration.ofMillis(100)
        const val MAX_STEPS = 600L
        const val VPN_BIND = "io.fenvetra.dvpnsdk.tunnel.action.BIND"
        val VPN_CONSENT = android.content.ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    }
}
