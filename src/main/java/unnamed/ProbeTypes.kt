package unnamed

/** How a request's time ran out: the outcome it ends with, and whether it was sent again. */
class CallResolution(val outcome: Outcome, val retried: Boolean)

/** The result of an attempt that has not started. */
object IdleOutcome

/** Checks of attempt results. */
object OutcomeChecks {
    /** Whether [result] ends its attempt: an answer, a server failure, or a stop. */
    @JvmStatic
    fun isTerminal(result: Any): Boolean = result is Answered || result is ServerFailure || result === Stopped
}

/** An attempt of a reachability probe. */
interface Attempt

/** A probe that got an answer with [status]. */
class SuccessfulAttempt(val status: Int) : Attempt

/** Marks a request as a reachability probe. */
enum class ProbeTag {
    DEFAULT,
}

/** Checks the URLs that a probe may go to. */
interface UrlValidator
