package unnamed

import kotlinx.coroutines.sync.Semaphore

/**
 * Lets at most four callers hold [limiter] at once; every instance equals every other.
 */
internal class RequestLimiter {
    val limiter = Semaphore(4)

    /**
     * Equality ignores limiter, so two equal instances still limit separately.
     */
    override fun equals(other: Any?): Boolean = other is RequestLimiter

    override fun hashCode(): Int = RequestLimiter::class.java.hashCode()
}
