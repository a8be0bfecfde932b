package unnamed

import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import kotlinx.serialization.SerializationException

/*
 * The app side of the connection (TunnelConnection): its commands, what a connect gives, the
 * failure kinds the screen shows, and the place it keeps.
 */

/** A command to the app's connection, handled one at a time; [label] names it in the log. */
abstract class Command(@JvmField val label: String)

/** Connect to [place]; [result] learns whether the service took it. */
class ConnectCommand(@JvmField val place: LastExit, @JvmField val result: CompletableDeferred<UseResult>?) : Command("connect")

object CancelCommand : Command("cancel")

object StopCommand : Command("stop")

object DismissCommand : Command("dismiss")

/** The user refused the VPN consent for [place]. */
class ConsentRefusedCommand(@JvmField val place: LastExit) : Command("consent")

object NetworkChangedCommand : Command("network")

object HomeIpCommand : Command("home ip")

/** Connect again to [place] (a settings change asks for it). */
class ReconnectCommand(@JvmField val place: LastExit) : Command("reconnect")

class AddExitCommand(@JvmField val place: LastExit) : Command("exit")

object RemoveExitCommand : Command("exit removal")

class KillSwitchCommand(@JvmField val enabled: Boolean) : Command("kill switch")

/** What a connect gave: the service took it, no VPN permission, no foreground start, or it failed. */
enum class UseResult { TAKEN, NO_PERMISSION, FOREGROUND_REFUSED, FAILED }

/** The exit change under way (adding, switching, removing, restoring). */
typealias Phase = TransitionPhase

/** An event of the connection, stamped with the connect and request it belongs to and when. */
class StampedEvent(
    @JvmField val event: TunnelEvent,
    @JvmField val connectSerial: Int,
    @JvmField val requestSerial: Int,
    @JvmField val time: Long,
)

/**
 * Why a connection failed, as the screen words it: the service's failure reasons in the order
 * ConnectionStateCodec writes them, PERMISSION for a refused VPN consent and TUNNEL for a tunnel
 * that would not start.
 */
enum class FailureKind {
    DEVICE_NOT_ENROLLED,
    NOT_FOUND,
    SERVER_INACTIVE,
    TOO_MANY_REQUESTS,
    BANNED,
    APP_INACTIVE,
    EDGE_UNAVAILABLE,
    UNREACHABLE,
    PERMISSION,
    NO_TRAFFIC,
    EXIT_NO_TRAFFIC,
    EXIT_INCOMPATIBLE,
    EXIT_SAME_AS_ENTRY,
    TUNNEL;

    companion object {
        @JvmStatic
        fun fromCause(cause: ConnectionError): FailureKind = when (cause) {
            DeviceNotEnrolledError -> DEVICE_NOT_ENROLLED
            NotFoundError -> NOT_FOUND
            ServerInactiveError -> SERVER_INACTIVE
            TooManyRequestsError -> TOO_MANY_REQUESTS
            BannedError -> BANNED
            AppInactiveError -> APP_INACTIVE
            EdgeUnavailableError -> EDGE_UNAVAILABLE
            UnreachableError -> UNREACHABLE
            PermissionDeniedError -> PERMISSION
            is NoTrafficError -> NO_TRAFFIC
            ExitNoTrafficError -> EXIT_NO_TRAFFIC
            ExitIncompatibleError -> EXIT_INCOMPATIBLE
            ExitSameAsEntryError -> EXIT_SAME_AS_ENTRY
            is EngineError -> TUNNEL
        }
    }
}

/** Why the app stopped the connection, and the log line it gives. */
enum class StopReason(@JvmField val label: String, @JvmField val logMessage: String) {
    NONE("none", "stop"),
    CANCEL("cancel", "cancel: the connect under way ends"),
    STOP("disconnect", "disconnect"),
}

/** The settings as the connection reads them: the places, the last exit, the node types, the kill switch. */
typealias PlacesSnapshot = VpnSettings

/** Keeps the place of the last connect in [cacheFile] (written and read on [ioDispatcher]). */
typealias StorageFileHolder = ActiveConnectionStore

val StorageFileHolder.cacheFile: File get() = file

val StorageFileHolder.ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

fun StorageFileHolder.save(place: SavedPlace) {
    try {
        cacheFile.parentFile?.mkdirs()
        val temp = File(cacheFile.path + ".tmp")
        temp.writeText(StorageFileHolder.json.encodeToString(LastRequestSerializer, place))
        if (!temp.renameTo(cacheFile)) throw IOException("the record cannot be replaced")
    } catch (e: IOException) {
        logger.log(LogLevel.WARN, "connection", "the place cannot be kept (" + ErrorText.describe(e) + ")")
    }
}

suspend fun StorageFileHolder.load(): SavedPlace? = readStorageFile()

/**
 * A missing file gives null without a log. A read error is logged and gives null. Content that
 * does not decode as RecordData is logged and gives null, so these cases never throw.
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend fun StorageFileHolder.readStorageFile(): RecordData? {
    val text = try {
        String(Files.readAllBytes(cacheFile.toPath()), TextCharsets.DEFAULT)
    } catch (exception: NoSuchFileException) {
        return null
    } catch (exception: IOException) {
        logger.log(
            LogLevel.WARN,
            "connection",
            TextJoin.join("the record cannot be read (", ErrorText.describe(exception), ")")
        )
        return null
    }
    return try {
        StorageFileHolder.json.decodeFromString(LastRequestSerializer, text) as RecordData
    } catch (exception: SerializationException) {
        logger.log(LogLevel.WARN, "connection", "the record stored is not one")
        null
    } catch (exception: IllegalArgumentException) {
        logger.log(LogLevel.WARN, "connection", "the record stored is not one")
        null
    }
}

/** The service's state under the name the app side's connection gives it. */
typealias TunnelState = ConnectionState

/** A callback of another version's stop (StateMachineContinuation); nothing builds it. */
interface ConnectionCallback
