package unnamed

/**
 * Where the backends are: the DVPN backend (which also forwards to the APP-API and, as the
 * relay, to the ID-API) and the ID-API. The app's own hosts are placeholders; a test or the
 * start command points these at a stand-in before the app builds its clients.
 */
object BackendUrls {
    @JvmField
    @Volatile
    var dvpn: String = "https://api.dvpn.example/"

    @JvmField
    @Volatile
    var idApi: String = "https://id-api.service.example/"
}
