package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * A request with its time limit; [allowRetry] lets it be sent again (or to a mirror as well) after
 * it may have reached the backend.
 */
class RequestWrapper(
    @JvmField val spec: HttpRequest,
    val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
    val allowRetry: Boolean = spec.method == ConfigHolder.GET,
) {
    /** The Java callers' form: bit 2 of [flags] keeps the default timeout, bit 4 the default retry rule. */
    constructor(spec: HttpRequest, timeoutMillis: Long, flags: Int) :
        this(spec, if (flags and 2 != 0) DEFAULT_TIMEOUT_MILLIS else timeoutMillis)

    val timeout: Duration get() = timeoutMillis.milliseconds

    /** [spec] for the callers that read it through its getter (RequestLogUtils); PreparedRequest reads the field. */
    fun getSpec(): HttpRequest = spec

    /** Whether the request goes through the secured path only; the SDK's own requests do not ask for it. */
    val secure: Boolean get() = false

    /** Whether an empty 502 is the answer rather than a failure of the way there. */
    val emptyBadGatewayIsAnswer: Boolean get() = false

    fun isIdempotent(): Boolean = allowRetry

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 30_000L
    }
}
