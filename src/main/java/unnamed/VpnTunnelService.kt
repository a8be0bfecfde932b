/*
 * Runs the VPN as an Android foreground service. onCreate builds a tunnel session, a connection
 * orchestrator, a network monitor and a profile store once, and onDestroy tears them down. Each
 * start intent first tries to go to the foreground, then does one of three things: reports the
 * outcome of a start attempt, submits a decoded connect request, or submits a restore.
 * publishState takes the orchestrator's state, or the session's, and encodes it with generation
 * counters into stateToken. It broadcasts that token to registered remote listeners and then
 * refreshes the foreground notification on the main thread.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import io.fenvetra.dvpn.vpn.DvpnService
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.forNotification
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected as ConnectedState
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connecting as ConnectingState
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState as TunnelState
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected as FreeState
import io.fenvetra.dvpnsdk.tunnel.internal.service.AbortCommand as NodeFailoverService
import io.fenvetra.dvpnsdk.tunnel.internal.service.DisconnectCommand as StopRequest
import io.fenvetra.dvpnsdk.tunnel.internal.service.SystemStartCommand as RestoreCommand
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ServerSettings as ConnectRequest
import unnamed.StopMode as StopReason

/**
 * Subclasses supply only the notification. onCreate casts this to DvpnService, so every concrete
 * subclass must be one.
 */
abstract class VpnTunnelService : VpnService() {

    companion object {
        const val DEFAULT_ERROR_CODE: Int = 0
    }

    /**
     * Public and lateinit, so reading it before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: TunnelManager
    lateinit var orchestrator: VpnConnectionManager
    private lateinit var network: NetworkMonitor
    private lateinit var configuration: Holder
    private lateinit var store: ProfileStore
    private lateinit var binder: DvpnTunnelBinder
    lateinit var scope: CoroutineScope
    /**
     * Holds the configuration state of the client whose sockets bypass the tunnel, and stays null
     * until onCreate sets it.
     */
    private var fallbackConfiguration: Holder? = null

    /**
     * This field and lastStartId are updated on every onStartCommand: the number of start commands
     * so far and the startId of the latest one.
     */
    private var startCount: Int = 0
    private var lastStartId: Int = 0

    abstract fun buildNotification(state: TunnelState?): Notification

    /**
     * Set once a startForeground call succeeds; nothing in this class sets it back to false.
     */
    private var foregroundActive: Boolean = false
    lateinit var log: NativeLibEntry
    private var destroyed: Boolean = false
    /**
     * This field and lastGeneration are the last published tunnel state and orchestrator
     * generation; publishState skips all work when both still match.
     */
    private var lastState: TunnelState? = null
    private var lastGeneration: Long = 0
    /**
     * A local sequence number that only grows on a publish that passes the dedupe check.
     */
    private var generation: Long = 0

    /**
     * Holds the remote callback list that publishState broadcasts to; the same object is handed to
     * the session.
     */
    private val listeners: ShaderState = ShaderState(17)
    /**
     * Runs foreground notification updates on the main thread; onDestroy clears its queue.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val disconnectReceiver: DisconnectReceiver = DisconnectReceiver(
        ServiceTask(this, 2),
        ServiceTask(this, 3),
    )

    /**
     * True only while the published state is a ConnectedState that is not suspended; the
     * tunnel-routed client config receives this flow.
     */
    private val connectedFlow: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)

    /**
     * Starts as an encoded snapshot with generation 0 and FreeState, so readers get a valid token
     * before the first publish. It is volatile so that a write in publishState is seen on other
     * threads.
     */
    @Volatile
    var stateToken: String = ConnectionStateCodec.encodeConnectionState(
        SnapshotState(0L, FreeState, AlwaysOnState.DEFAULT, 0L),
    )
        private set(value) {
            field = value
        }

    private val sessionAction: ServiceAction = ServiceAction(this, 18)
    private val orchestratorNotifier: ServiceNotifier = ServiceNotifier(this)
    private val binderNotifier: ServiceNotifier = ServiceNotifier(this)

    /**
     * Logs the refused start and turns it into an ActivationFailed tagged FOREGROUND, so callers
     * can report it instead of letting the exception escape.
     */
    fun foregroundFailure(error: RuntimeException): TunnelsServiceError.ActivationFailed {
        val message = "the system refused the VPN service's foreground start (${ErrorText.describe(error)})"
        log.log(LogLevel.ERROR, message)
        return ActivationErrors.failed(
            "FOREGROUND",
            "the system refused the service's foreground start",
            ErrorText.describe(error),
        )
    }

    /**
     * Returns null on success, or an ActivationFailed when startForeground throws
     * SecurityException or IllegalStateException. Any other exception, including one from
     * buildNotification, propagates to the caller.
     */
    fun startForegroundSafely(state: TunnelState?): TunnelsServiceError.ActivationFailed? {
        val sdkInt = Build.VERSION.SDK_INT
        // On Android 14 and above, FOREGROUND_SERVICE_TYPE_MANIFEST asks for every type that the
        // manifest declares; older versions pass 0.
        val foregroundType: Int =
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
            } else {
                0
            }
        return try {
            val notification = buildNotification(state)
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Every branch uses the same notification id, so each call replaces the one
                // notification rather than adding another.
                startForeground(1146507342, notification, foregroundType)
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                startForeground(1146507342, notification, foregroundType)
            } else {
                // Before Q, startForeground takes no type argument.
                startForeground(1146507342, notification)
            }
            foregroundActive = true
            null
        } catch (error: SecurityException) {
            foregroundFailure(error)
        } catch (error: IllegalStateException) {
            foregroundFailure(error)
        }
    }

    /**
     * Can be called whenever state may have changed, because a call with nothing new neither
     * broadcasts nor touches the notification.
     */
    fun publishState() {
        val current: TunnelState = currentState()
        val orchestratorGeneration: Long = orchestrator.handledCommandId
        // For example, a call that sees the same state as last time at generation 3 returns here,
        // while a call with the same state at generation 4 still publishes.
        if (current == lastState && orchestratorGeneration == lastGeneration) return
        lastState = current
        lastGeneration = orchestratorGeneration
        connectedFlow.value = current is ConnectedState && !current.exitChanging
        // isAlwaysOn and isLockdownEnabled exist on VpnService from Q onward; older versions store
        // the default.
        val alwaysOnState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AlwaysOnState(isAlwaysOn, isLockdownEnabled)
        } else {
            AlwaysOnState.DEFAULT
        }
        store.alwaysOn = alwaysOnState

        // Incremented only after the dedupe check, so the first publish emits generation 1 and the
        // initial token keeps 0.
        generation += 1
        val token = ConnectionStateCodec.encodeConnectionState(
            SnapshotState(generation, current, alwaysOnState, orchestratorGeneration),
        )
        stateToken = token
        val callbacks = listeners.callbacks
        val count = callbacks.beginBroadcast()
        // The finally pairs finishBroadcast with beginBroadcast even if a listener throws
        // something other than the two exception types caught inside the loop.
        try {
            for (index in 0 until count) {
                val listener = callbacks.getBroadcastItem(index)
                try {
                    listener.onState(token)
                } catch (error: RemoteException) {
                    // A failing listener does not stop the broadcast.
                } catch (error: RuntimeException) {
                    // A failing listener does not stop the broadcast.
                }
            }
        } finally {
            callbacks.finishBroadcast()
        }

        // The result is ignored here, so a refused foreground update is only logged through
        // foregroundFailure.
        mainHandler.post {
            startForegroundSafely(current)
        }
    }

    /**
     * The orchestrator's view wins unless it is FreeState; in that case the session's connection
     * status is used.
     */
    fun currentState(): TunnelState =
        orchestrator.stateView.value.takeUnless { it == FreeState } ?: session.connectionStatus

    /**
     * The system binds with SERVICE_INTERFACE and must get VpnService's own binder; every other
     * client gets the tunnel binder built in onCreate.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) {
            super.onBind(intent)
        } else {
            binder
        }

    override fun onCreate() {
        super.onCreate()
        // This cast throws ClassCastException for any subclass that is not a DvpnService.
        val service = this as DvpnService
        val fallback: Holder = ComposeStrategy.CONFIG_FACTORY.getOrCreateConfig(service)
        val applications = fallback.transports
        configuration = fallback
        val defaultClientConfig: MirrorConfig = fallback.config
        val logFilter: LogSink = defaultClientConfig.logger
        val messageSetContext: NativeLibEntry = NativeLibEntry(logFilter)
        log = messageSetContext
        val processName: String = applicationInfo.processName ?: packageName
        // Running in the main process is only logged, not rejected, and the flag is also passed
        // into the launch config below.
        val isMainProcess: Boolean = MainProcessProbe(processName, 4).invoke()
        if (isMainProcess) {
            messageSetContext.log(
                LogLevel.ERROR,
                "the VPN service runs in the app's main process, which never loads the engines (PROCESS)",
            )
        }
        // The systemExempted check only logs an error. If the package manager cannot find this
        // service (NameNotFoundException), the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val manifestInfo: ServiceInfo? = try {
                packageManager.getServiceInfo(ComponentName(this, this.javaClass), ServiceInfoFlags.defaults())
            } catch (error: PackageManager.NameNotFoundException) {
                null
            }
            if (manifestInfo != null &&
                (manifestInfo.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED) == 0
            ) {
                log.log(
                    LogLevel.ERROR,
                    "the manifest gives the VPN service no foregroundServiceType systemExempted (FOREGROUND)",
                )
            }
        }
        // Publishes this instance so that socket protection elsewhere can reach it; onDestroy
        // clears the reference only while it still holds this instance.
        VpnProtector.current.set(this)
        val filter = IntentFilter("io.fenvetra.dvpnsdk.tunnel.action.DISCONNECT")
        filter.addAction("io.fenvetra.dvpnsdk.tunnel.action.CANCEL")
        val sdkInt = Build.VERSION.SDK_INT
        // From Tiramisu onward the receiver is registered as not exported. Older versions guard it
        // with a package-named permission instead, and from Q onward they fall back to
        // opPackageName.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(disconnectReceiver, filter, null, null, RECEIVER_NOT_EXPORTED)
        } else {
            var legacyPermission: String =
                applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            if (PermissionChecks.check(this, legacyPermission) != 0) {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    Failures.raise(
                        "Permission $legacyPermission is required by your application to receive broadcasts, please add it to your manifest",
                    )
                    return
                }
                legacyPermission = opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                if (PermissionChecks.check(this, legacyPermission) != 0) {
                    Failures.raise(
                        "Permission $legacyPermission is required by your application to receive broadcasts, please add it to your manifest",
                    )
                    return
                }
            }
            registerReceiver(disconnectReceiver, filter, legacyPermission, null)
        }
        val monitor = NetworkMonitor(this@VpnTunnelService)
        // Asking for networks that have internet and are not VPNs makes the callbacks follow the
        // underlying network rather than this tunnel.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        try {
            monitor.connectivityManager?.registerNetworkCallback(request, monitor.callback)
        } catch (error: RuntimeException) {
            // The service keeps running without network updates.
        }
        network = monitor
        val configDirectory = File(noBackupFilesDir, "dvpnsdk")
        // This single-threaded view of Default is shared by the scope and the session, so their
        // work runs one task at a time.
        val dispatcher = Dispatchers.Default.limitedParallelism(1)
        // SupervisorJob keeps one failing child from cancelling the others, and the handler logs
        // uncaught errors instead of letting them crash the process.
        scope = CoroutineScope(
            dispatcher
                .plus(SupervisorJob())
                .plus(
                    CoroutineExceptionHandler { _, error ->
                        messageSetContext.log(LogLevel.ERROR, error.toString())
                    },
                ),
        )
        val configFiles = Thunk(configDirectory, 14)
        session = TunnelManager(
            dispatcher,
            configFiles,
            TraceDefaults.sink,
            TunnelBuilderFactory(this, fallback.title, fallback.contentIntent, messageSetContext, 5),
            FunctionAdapter(BoundTask(monitor, 2), 26),
            listeners,
            sessionAction,
            XrayLaunchConfig(
                applications,
                packageName,
                Build.VERSION.SDK_INT,
                isMainProcess,
                File(configDirectory, "xray").absolutePath,
            ),
            logFilter,
            ServiceTask(this, 4),
            BoundTask(this, 3),
            ServiceTask(this, 0),
            ServiceTask(this, 1),
            configFiles,
            FunctionAdapter(StaticProvider(21), 26),
            ServiceHandle(this, 20),
        )
        store = ProfileStore(
            configDirectory,
            DataReader(EnginePackage("io.fenvetra.dvpnsdk.engine", 5), 3),
            logFilter,
        )
        File(noBackupFilesDir, "dvpnsdk/device.bin")
        applicationInfo.processName ?: packageName
        File(noBackupFilesDir, "dvpnsdk/mirrors.json")
        val backend = defaultClientConfig.baseUrl
        val mirrors = defaultClientConfig.rootKeys
        val fallbackMirrors = defaultClientConfig.extraMirrors
        val mirrorPolicy = defaultClientConfig.connectionStore
        val mirrorRequestTimeout = defaultClientConfig.timeout.milliseconds
        val userAgent = defaultClientConfig.clientName
        val eventAction = defaultClientConfig.listener

        // Each require throws IllegalArgumentException out of onCreate, so service creation fails
        // on a zero, negative or infinite timeout, or on a user agent that contains a character
        // not allowed in an HTTP header.
        require(mirrorRequestTimeout.isPositive() && mirrorRequestTimeout.isFinite()) {
            "mirrorRequestTimeout must be positive and finite"
        }
        require(HeaderValues.isValid(userAgent)) {
            "userAgent has a character an HTTP header cannot carry"
        }

        // Requests made with this configuration use sockets protected from the tunnel.
        val bypassConfig = MirrorConfig(
            backend,
            mirrors,
            fallbackMirrors,
            mirrorPolicy,
            mirrorRequestTimeout.inWholeMilliseconds,
            userAgent,
            logFilter,
            monitor,
            VpnBypassSocketFactory(VpnFunctionDispatcher(1, VpnProtector, VpnProtector::class.java, "protect", "protect(Ljava/net/Socket;)Z", 0, 8), NetworkTask(monitor, 0)),
            Thunk(NetworkTask(monitor, 1), 27),
            eventAction,
            null,
        )
        val bypassState = Holder(bypassConfig)
        fallbackConfiguration = bypassState
        val bypassClient = ApiClient(bypassConfig, bypassState)
        // Unlike the bypass config, this one gets no socket factory and no second provider, but it
        // does receive connectedFlow.
        val tunnelConfig = MirrorConfig(
            backend,
            mirrors,
            fallbackMirrors,
            mirrorPolicy,
            mirrorRequestTimeout.inWholeMilliseconds,
            userAgent,
            logFilter,
            monitor,
            null,
            null,
            eventAction,
            connectedFlow,
        )
        val tunnelClient = ApiClient(tunnelConfig, Holder(tunnelConfig))
        val sessionLog = NativeLibEntry(session)
        // The router holds both clients, and the orchestrator shares the scope, monitor and store
        // built above; sessionLog is passed in two positions.
        orchestrator = VpnConnectionManager(
            scope,
            sessionLog,
            ApiRouter(bypassClient, tunnelClient),
            monitor,
            store,
            OrchestratorDefaults.policy,
            orchestratorNotifier,
            applications,
            { ActionLambda(0, this, DvpnService::class.java, "defaultRequest", "defaultRequest()Lio/fenvetra/dvpnsdk/tunnel/ConnectRequest;", 0, 11).invoke() as ConnectRequest },
            logFilter,
            sessionLog,
        )
        binder = DvpnTunnelBinder(session, binderNotifier)
    }

    /**
     * Marks the service destroyed, then releases the protector reference, the receiver, the
     * network callback, the orchestrator, the session and any pending main-thread posts. The
     * orchestrator's submit happens before its command channel is closed.
     */
    override fun onDestroy() {
        destroyed = true
        val protector = VpnProtector.current
        // Clears the shared reference only while it still points at this service.
        while (!protector.compareAndSet(this, null) && protector.get() === this) {
        }
        unregisterReceiver(disconnectReceiver)
        val monitor = network
        try {
            monitor.connectivityManager?.unregisterNetworkCallback(monitor.callback)
        } catch (error: IllegalArgumentException) {
            // The callback was not registered.
        }
        orchestrator.enqueue(NodeFailoverService)
        orchestrator.commandChannel.close()
        session.dispatch(EncodeSuggestions)
        session.cleanup()
        session.events.close()
        // Drops pending startForegroundSafely posts so that none of them runs after the service is
        // gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Called when the system revokes the VPN, for example when another VPN takes over; the stop
     * goes through the orchestrator like any other command.
     */
    override fun onRevoke() {
        orchestrator.enqueue(StopRequest(StopReason.REVOKE, "revoked"))
    }

    /**
     * Creating a channel with an existing id only updates its settings, so re-creating the channel
     * on every start command is harmless.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelName: String = configuration.title
        val sound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes: AudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val notifications = NotificationHelper(this@VpnTunnelService)
        val channel = NotificationChannel("connection", channelName, 2)
        channel.description = null
        channel.group = null
        channel.setShowBadge(false)
        channel.setSound(sound, audioAttributes)
        channel.enableLights(false)
        channel.lightColor = 0
        channel.vibrationPattern = null
        channel.enableVibration(false)
        notifications.manager.createNotificationChannel(channel)
        lastStartId = startId
        startCount += 1

        val action: String? = intent?.action
        val attempt: String? =
            if (intent != null && action == "io.fenvetra.dvpnsdk.tunnel.action.START") {
                intent.getStringExtra("io.fenvetra.dvpnsdk.tunnel.extra.ATTEMPT")
            } else {
                null
            }
        // A START intent that carries an attempt id only reports whether the foreground start
        // worked. It returns START_NOT_STICKY, so the system will not restart the service for that
        // intent.
        if (attempt != null) {
            val startFailure = startForegroundSafely(currentState().forNotification())
            if (startFailure == null) session.dispatch(AttemptStarted(attempt))
            else session.dispatch(AttemptFailed(attempt, startFailure))
            return START_NOT_STICKY
        }

        if (action == "io.fenvetra.dvpnsdk.tunnel.action.CONNECT") {
            val request: ConnectRequest? =
                intent!!.getStringExtra("io.fenvetra.dvpnsdk.tunnel.extra.REQUEST")?.let { encodedRequest ->
                    ConnectionStateCodec.decodeServerSettings(encodedRequest)
                }
            // The notification shows a connecting state for the requested options before the
            // orchestrator has done anything.
            val startingState: TunnelState? =
                if (request != null) {
                    ConnectingState(request.selection, 1, ConnectPhase.FINDING_NODE)
                } else {
                    null
                }
            val failure = startForegroundSafely(startingState ?: currentState().forNotification())
            // An unreadable request or a refused foreground start is only logged; nothing is
            // submitted in either case, yet StartHandled is still dispatched below.
            when {
                request == null ->
                    log.log(LogLevel.WARN, "connect: the request cannot be read")
                failure != null ->
                    log.log(LogLevel.WARN, "connect: the service could not go to the foreground")
                else ->
                    orchestrator.enqueue(ConnectCommand(request))
            }
        } else {
            // Any other action, including the null intent that comes with a sticky restart,
            // submits RestoreCommand only if the foreground start succeeded.
            val failure = startForegroundSafely(currentState().forNotification())
            if (failure == null) {
                orchestrator.enqueue(RestoreCommand)
            }
        }
        session.dispatch(StartHandled)
        // START_STICKY asks the system to recreate the service after it is killed, which delivers
        // a null intent into the else branch above.
        return START_STICKY
    }

}
