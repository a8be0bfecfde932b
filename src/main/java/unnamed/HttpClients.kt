package unnamed

import android.content.Context
import io.fenvetra.dvpnsdk.http.HttpClient
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/** The SDK's clients of the DVPN backend: the HTTP client, and the catalogue and IP lookup APIs over it (the connection reads the home ip). */
class DvpnSdk(val http: HttpClient, val catalogueApi: ServerApi, val connectionApi: IpApi)

/** Builds the app's SDK clients. */
object HttpClients {
    /**
     * The clients of the DVPN backend at [BackendUrls.dvpn], with the device token from
     * [tokenStore] and the mirror list kept in the app's no-backup files; [connectivity] tells the
     * mirror search when the network is up.
     */
    @JvmStatic
    fun create(app: Context, tokenStore: DeviceTokenStore, log: LogSink, monitor: NetworkMonitor, connectivity: StateFlow<*>): DvpnSdk {
        val config = MirrorConfigFactory.create(app, tokenStore, log, ConfigDefaults.DEFAULT, connectivity as StateFlow<Boolean>, monitor)
        val http = HttpClient(Holder(config))
        return DvpnSdk(http, ServerApi(http), IpApi(http))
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

/** The SDK client settings that the app's backend configs start from. */
enum class ConfigDefaults(val timeoutMillis: Long, val userAgent: String) {
    DEFAULT(10_000L, "dvpn-android/3.0.1"),
}

/** Builds the SDK client config of the DVPN backend (the app's clients, and the one the VPN service is handed). */
object MirrorConfigFactory {
    /**
     * The config of the backend at [BackendUrls.dvpn], with the device token from [tokenStore], the
     * mirror list kept in the app's no-backup files, and [networkState] telling the mirror search
     * when the network is up.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        context: Context,
        tokenStore: DeviceTokenStore,
        log: LogSink,
        defaults: ConfigDefaults,
        networkState: StateFlow<Boolean>?,
        monitor: NetworkMonitor = NetworkMonitor(context),
    ): MirrorConfig = MirrorConfig(
        UrlBuilder().parse(null, BackendUrls.dvpn).build(),
        emptyList(),
        emptyList(),
        MirrorFileStore(File(context.noBackupFilesDir, "dvpnsdk/mirrors.json")),
        defaults.timeoutMillis,
        defaults.userAgent,
        log,
        monitor,
        null,
        null,
        tokenStore,
        networkState,
    )
}
