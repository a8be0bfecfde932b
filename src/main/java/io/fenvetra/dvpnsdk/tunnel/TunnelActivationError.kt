/*
 * Closed set of tunnel activation failures: one class with a code, detail and retry flag, plus
 * four singletons without data, so a when over it needs no else.
 */
package io.fenvetra.dvpnsdk.tunnel

sealed interface TunnelActivationError {
    /** Equal and hashed by [code] alone; [detail] and [retryable] only show in [toString]. */
    class StartingFailed(
        @JvmField val code: String,
        @JvmField val detail: String,
        @JvmField val retryable: Boolean,
    ) : TunnelActivationError {
        /**
         * Two failures with the same code but a different detail or retryable count as equal.
         */
        override fun equals(other: Any?): Boolean = other is StartingFailed && other.code == code

        override fun hashCode(): Int = code.hashCode()

        override fun toString(): String = "StartingFailed(code=$code, retryable=$retryable, detail=$detail)"
    }

    data object RetryLimitReached : TunnelActivationError

    data object TimedOut : TunnelActivationError

    data object HandshakeTimedOut : TunnelActivationError

    data object NoTraffic : TunnelActivationError
}
