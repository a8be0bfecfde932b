package unnamed

/** The codes of the app API's and the account API's error answers, by [value] as the backend sends it. */
enum class ApiErrorCode(val value: String) {
    NOT_FOUND("notFound"),
    INVALID_REQUEST("invalid_request"),
    ACCESS_DENIED("access_denied"),
    AUTHORIZATION_PENDING("authorization_pending"),
    SLOW_DOWN("slow_down"),
    EXPIRED_TOKEN("expired_token"),
    TOO_MANY_REQUESTS("tooManyRequests"),
    UPSTREAM_ERROR("upstreamError"),
    UNAVAILABLE("unavailable"),
    UNKNOWN_ERROR("unknownError"),
    UNREACHABLE("unreachable"),
    INVALID_RESPONSE("invalidResponse"),
}
