package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException

/**
 * The VPN service's files under its folder: the connect request, the exit request, the kept
 * entry and exit tunnels, and the last published state. The manager takes [lock] around the state
 * sequence; writes go to a temporary file first and replace the old one in one step.
 */
class ProfileStore(
    @JvmField val directory: File,
    @JvmField val reader: DataReader,
    @JvmField val log: LogSink,
) {
    @JvmField
    val lock = Any()

    /** The sequence number of the last stored state. */
    @JvmField
    var stateSequence = 0L

    /** The system's always-on conditions, as the service last saw them. */
    @Volatile
    @JvmField
    var alwaysOn: DeviceConditions = DeviceConditions.DEFAULT

    val requestFile: File get() = File(directory, "request.json")
    val exitRequestFile: File get() = File(directory, "exit-request.json")
    val entryTunnelFile: File get() = File(directory, "entry-tunnel.json")
    val exitTunnelFile: File get() = File(directory, "exit-tunnel.json")
    val stateFile: File get() = File(directory, "state.json")

    /** Writes [bytes] to [file]; a failure is only logged, naming [what]. */
    fun write(file: File, bytes: ByteArray, what: String) {
        try {
            directory.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.writeBytes(bytes)
            if (!temp.renameTo(file)) throw IOException("the file cannot be replaced")
        } catch (e: IOException) {
            log.log(LogLevel.WARN, "vpn", "$what cannot be stored (" + ErrorText.describe(e) + ")")
        }
    }

    fun read(file: File): ByteArray? =
        try {
            reader.read(file)
        } catch (e: IOException) {
            log.log(LogLevel.WARN, "vpn", "a stored file cannot be read (" + ErrorText.describe(e) + ")")
            null
        }

    fun delete(file: File) {
        file.delete()
    }

    /** The kept tunnel in [file]: its credentials, endpoint and hop; null when none or unreadable. */
    fun readTunnel(file: File, serializer: KSerializer<StoredSessionDto>): StoredTunnel? {
        val text = read(file)?.toString(Charsets.UTF_8) ?: return null
        val stored = try {
            json.decodeFromString(serializer, text)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val request = (ConfigCodec.parse(stored.config) as? ParseSuccess)?.request ?: return null
        val credentials = request.secondary as ConnectParams
        val endpoint = credentials.endpoint ?: return null
        return StoredTunnel(credentials, endpoint, ConnectionStateCodec.fromSerialEndpoint(stored.hop))
    }

    /** Keeps the exit request, or removes it when there is none. */
    fun saveExitRequest(target: ServerSettings?) {
        if (target == null) {
            delete(exitRequestFile)
            return
        }
        write(exitRequestFile, ConnectionStateCodec.encodeServerSettings(target).toByteArray(Charsets.UTF_8), "the exit request")
    }

    fun clearExitTunnel() = delete(exitTunnelFile)

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        @JvmField
        val ENTRY_TUNNEL_SERIALIZER: KSerializer<StoredSessionDto> = StoredSessionDto.serializer()

        @JvmField
        val EXIT_TUNNEL_SERIALIZER: KSerializer<StoredSessionDto> = StoredSessionDto.serializer()
    }
}
