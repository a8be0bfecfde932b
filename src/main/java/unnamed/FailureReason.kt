package unnamed

/** Why a sign-in or a relayed stream failed: a refusal, too many requests, the network, or no given reason. */
enum class FailureReason {
    FAILED,
    TOO_MANY_REQUESTS,
    NETWORK,
    DEFAULT,
}
