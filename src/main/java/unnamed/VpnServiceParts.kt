package unnamed

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.internal.service.CancelCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.Socket
import java.util.concurrent.atomic.AtomicReference

/*
 * The small parts the VPN service (VpnTunnelService) is built from: its tasks for the session and
 * the manager, the receiver of the notification's actions, the notifier that tells the app, and
 * the session's messages.
 */

/** The service's actions that its session, its receiver and its manager run (by kind). */
class ServiceTask(private val service: VpnTunnelService, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        // The session is idle: the service leaves the foreground and stops.
        0 -> {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
        // Whether the system runs this VPN always-on.
        1 -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && service.isAlwaysOn
        // The notification's Disconnect.
        2 -> service.orchestrator.disconnect("notification")
        // The notification's Cancel.
        3 -> service.orchestrator.enqueue(CancelCommand)
        // The session's state changed.
        else -> service.publishState()
    }
}

/** A one-argument task bound to its owner (by kind). */
class BoundTask(private val owner: Any, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        // The network under the VPN, for the session's underlying networks.
        2 -> (owner as NetworkMonitor).activeNetwork
        // Keeps a socket (a descriptor) of the engines out of the tunnel.
        else -> (owner as VpnService).protect(argument as Int)
    }
}

/** The network monitor's answers for the API clients (by kind). */
class NetworkTask(private val monitor: NetworkMonitor, private val kind: Byte) : NetworkSupplier {
    override fun invoke(): Any? = when (kind.toInt()) {
        // The network that sockets kept out of the tunnel are bound to.
        0 -> monitor.activeNetwork
        // The resolvers of that network.
        else -> monitor.activeNetwork?.let { monitor.connectivityManager?.getLinkProperties(it)?.dnsServers }
    }
}

/** A value, or the value a function gives (by kind). */
class Thunk(private val value: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        // The session's folder, made when missing.
        14 -> (value as File).also { it.mkdirs() }
        else -> (value as () -> Any?).invoke()
    }
}

/** Fixed values the session starts from (by kind). */
class StaticProvider(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        // The resolvers the tunnel gives its apps.
        else -> listOf("1.1.1.1", "1.0.0.1")
    }
}

/** What the session reports to the service (kind 18: the engines' reports, for the manager). */
class ServiceAction(private val service: VpnTunnelService, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val manager = service.orchestrator
        manager.deadReasons.add(argument as EngineReport)
        manager.probeChannel.trySend(Unit)
        return Unit
    }
}

/** The session's handle on its service (kind 20). */
class ServiceHandle(@JvmField val service: VpnTunnelService, private val kind: Byte)

/** Whether the process is the app's main process, which never loads the engines (kind 4). */
class MainProcessProbe(private val processName: String, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = WireGuardTask(processName, 4).invoke() as Boolean
}

/** The engines' package, whose files the profile store keeps (kind 5). */
class EnginePackage(@JvmField val name: String, private val kind: Byte)

/** Reads the profile store's files: the file's bytes, or null when there is none (kind 3). */
class DataReader(@JvmField val source: EnginePackage, private val kind: Byte) {
    fun read(file: File): ByteArray? = if (file.isFile) file.readBytes() else null
}

/** The notification's Disconnect and Cancel broadcasts (package-only). */
class DisconnectReceiver(private val onDisconnect: () -> Any?, private val onCancel: () -> Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "io.fenvetra.dvpnsdk.tunnel.action.DISCONNECT" -> onDisconnect()
            "io.fenvetra.dvpnsdk.tunnel.action.CANCEL" -> onCancel()
        }
    }
}

/** The running VPN service, so sockets elsewhere in the process can be kept out of the tunnel. */
object VpnProtector {
    @JvmField
    val current = AtomicReference<VpnService?>(null)

    /** False when no VpnService runs, so the socket is left unprotected. */
    @JvmStatic
    fun protect(socket: Socket): Boolean = current.get()?.protect(socket) ?: false
}

/** How the engines start Xray: the allowed node types, the package, the SDK level, the process and the asset folder. */
class XrayLaunchConfig(
    @JvmField val applications: Set<ConnectionProtocol>,
    @JvmField val packageName: String,
    @JvmField val sdkInt: Int,
    @JvmField val mainProcess: Boolean,
    @JvmField val assetDir: String,
)

object ActivationErrors {
    @JvmStatic
    fun failed(code: String, message: String, detail: String?): TunnelsServiceError.ActivationFailed =
        TunnelErrors.activationFailed(code, message, detail)
}

/** HTTP header values. */
object HeaderValues {
    /** Whether a header can carry the text: visible ASCII, spaces and tabs only. */
    @JvmStatic
    fun isValid(text: String): Boolean = text.all { it == '\t' || it in ' '..'~' }
}

object PermissionChecks {
    @JvmStatic
    fun check(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}

object ServiceInfoFlags {
    @JvmStatic
    fun defaults(): PackageManager.ComponentInfoFlags = PackageManager.ComponentInfoFlags.of(0)
}

/** The manager's defaults: the rate limiter of credential requests. */
object OrchestratorDefaults {
    @JvmField
    val policy = RateLimiter(CacheStore())
}

/** Where the engines' trace lines go: the process log. */
object TraceDefaults {
    @JvmField
    val sink: LogSink = AppLogger.DEFAULT
}

/* The session's messages (TunnelManager.dispatch, DvpnTunnelBinder). */

/** A foreground start for the app's attempt worked. */
class AttemptStarted(@JvmField val attempt: String)

/** A foreground start for the app's attempt was refused. */
class AttemptFailed(@JvmField val attempt: String, @JvmField val failure: TunnelsServiceError)

/** A start command has been handled. */
object StartHandled

/** The service is being destroyed: the remote listeners are let go. */
object EncodeSuggestions

class SetPropertyEvent(@JvmField val key: String, @JvmField val value: String)

class SetValueEvent(@JvmField val key: String, @JvmField val value: String)

class UnregisterCallbackEvent(@JvmField val callback: IDvpnTunnelCallback)

/**
 * Tells the app what the manager does: its events go to the remote listeners, its state is
 * published through the service, and a failure gets its own notice.
 */
class ServiceNotifier(@JvmField val service: VpnTunnelService) {
    val dispatcher = FailureNotices(service)

    fun emit(event: ServiceEvent) {
        val text = encode(event) ?: return
        val callbacks = (service.session.listeners).callbacks
        val count = callbacks.beginBroadcast()
        try {
            for (index in 0 until count) {
                try {
                    callbacks.getBroadcastItem(index).onEvent(text)
                } catch (error: Exception) {
                    // A failing listener does not stop the broadcast.
                }
            }
        } finally {
            callbacks.finishBroadcast()
        }
    }

    /** The manager stopped: the service leaves the foreground and stops once unbound. */
    fun onStopped() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }

    companion object {
        /** An event as the app's tunnel client reads it (TunnelEventDto). */
        @JvmStatic
        fun encode(event: ServiceEvent): String? {
            val json = buildJsonObject {
                when (event) {
                    is ApiNoticeEvent -> {
                        put("type", "deviceState")
                        put("value", event.notice.toString())
                    }
                    is RetryingEvent -> {
                        put("type", "serverNotResponding")
                        put("flag", event.isSpecific)
                    }
                    EntryLostEvent -> put("type", "connectionDropped")
                    ExitLostEvent -> put("type", "exitServerLost")
                    is ExitGaveUpEvent -> {
                        put("type", "exitNotRestored")
                        put("details", reason(event.reason))
                    }
                    is ExitTryFailedEvent -> {
                        put("type", "exitServerNotResponding")
                        put("flag", event.isSpecific)
                        put("extraFlag", event.willRetry)
                        put("details", reason(event.reason))
                    }
                    is RecoveryFailedEvent -> {
                        put("type", "reconnectFailed")
                        put("details", reason(event.reason))
                    }
                    RevokedEvent -> put("type", "permissionRevoked")
                }
            }
            return json.toString()
        }

        private fun reason(reason: ConnectionError): JsonElement =
            kotlinx.serialization.json.Json.encodeToJsonElement(ErrorDto.serializer(), ConnectionStateCodec.toErrorInfo(reason))
    }
}

/** The manager's and binder's names for the notifier. */
typealias ConnectionEvents = ServiceNotifier
typealias ServiceRef = ServiceNotifier

/**
 * Publishes the service's state, and shows a failure's notice (the service's own notification for
 * the failed state, kept after the service leaves the foreground) until the next connect.
 */
class FailureNotices(private val service: VpnTunnelService) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun update() = service.publishState()

    /** Posts the failure's notice; its dump (vpn-failure.log in the log folder) is written off the main thread. */
    fun showFailure(state: Failed) {
        Thread(BackgroundTask(File(service.noBackupFilesDir, "logs"), "the connection", TunnelMessages.describeReason(state.reason), 4)).start()
        val notification = service.buildNotification(state) ?: return
        NotificationHelper(service).manager.notify(FAILURE_NOTICE_ID, notification)
    }

    fun clearFailure() {
        NotificationHelper(service).manager.cancel(FAILURE_NOTICE_ID)
    }

    companion object {
        const val FAILURE_NOTICE_ID = 1146507343
    }
}
