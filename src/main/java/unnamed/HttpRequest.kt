package unnamed

/** A request to the backend: method, path under the base URL, and what it carries. */
class HttpRequest(
    val method: ConfigHolder,
    val path: String,
    val body: Body = EmptyBody,
    /** Whether the device token goes along; the device registration, which gets the token, sends none. */
    val withDeviceToken: Boolean = true,
    val isCached: Boolean = false,
) {
    /** The Java callers' form; [flags] is the default-argument mask, the flags keep their defaults. */
    constructor(method: ConfigHolder, path: String, body: Body, flags: Int) : this(method, path, body)

    /** Names the request in logs: method and path, without the parameters. */
    val key: String get() = "$method $path"

    fun path(): String = path

    fun query(): Body = body

    fun sendsDeviceToken(): Boolean = withDeviceToken

    /** The first switch under the name the VPN process's request JSON gives it. */
    val isStreaming: Boolean get() = withDeviceToken
}
