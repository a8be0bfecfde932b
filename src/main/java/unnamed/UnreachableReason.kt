package unnamed

/** Why a backend was not reached. */
enum class UnreachableReason {
    NO_CONNECTION,
    DNS,
    REFUSED,
    TLS,
    TIMED_OUT,
    CUT_SHORT,
    OTHER,
}
