package unnamed

import android.content.Context
import io.fenvetra.dvpnsdk.http.HttpClient
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/** The SDK's clients of the DVPN backend: the HTTP client, and the catalogue and connection APIs over it. */
class DvpnSdk(val http: HttpClient, val catalogueApi: ServerApi, val connectionApi: ConnectionManager?)

/** Builds the app's SDK clients. */
object HttpClients {
    /** How long a mirror list source or probe may take. */
    private const val MIRROR_TIMEOUT_MILLIS = 10_000L

    /**
     * The clients of the DVPN backend at [BackendUrls.dvpn], with the device token from
     * [tokenStore] and the mirror list kept in the app's no-backup files; [connectivity] tells the
     * mirror search when the network is up.
     */
    @JvmStatic
    fun create(app: Context, tokenStore: DeviceTokenStore, log: LogSink, monitor: NetworkMonitor, connectivity: StateFlow<*>): DvpnSdk {
        val config = MirrorConfig(
            UrlBuilder().parse(null, BackendUrls.dvpn).build(),
            emptyList(),
            emptyList(),
            MirrorFileStore(File(app.noBackupFilesDir, "dvpnsdk/mirrors.json")),
            MIRROR_TIMEOUT_MILLIS,
            "dvpn-android/3.0.1",
            log,
            monitor,
            null,
            null,
            tokenStore,
            connectivity as StateFlow<Boolean>,
        )
        val http = HttpClient(Holder(config))
        return DvpnSdk(http, ServerApi(http), null)
    }
}

/** Keeps the published mirror list in [file]. */
class MirrorFileStore(val file: File) : ControlChannel {
    override fun send(json: String) {
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        temp.writeText(json)
        temp.renameTo(file)
    }

    override fun read(): String? = if (file.isFile) file.readText() else null
}
