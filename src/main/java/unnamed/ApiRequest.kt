package unnamed

import kotlin.time.Duration

/** A request as the client sends it: the request and the extra headers it goes out with. */
class ApiRequest(val config: RequestWrapper, val metadata: Map<String, String>) {
    val timeout: Duration get() = config.timeout

    /** The endpoint that the request's log lines and counts are kept under. */
    val endpoint: String get() = config.spec.key
}
