package unnamed

/** The kind of an API failure as the device's callers tell them apart (ApiError.kind). */
enum class ErrorKind {
    UNAUTHORIZED,
    BANNED,
    REFUSED,
    OTHER,
}
