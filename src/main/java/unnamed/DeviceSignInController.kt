/*
 * Runs a device-code sign-in. newCode launches signIn in scope, which requests a code from api,
 * publishes a CodeShownState and polls for a token until the code is granted, expires, is declined
 * or polling stops. Each run carries a generation number, and setState drops updates from any
 * older run, so only the latest run drives state. A granted session goes through completeSignIn
 * under a mutex in a non-cancellable context, and inFlight keeps newCode from starting a run
 * meanwhile. A too-many-requests answer to a code request sets rateLimitUntil, which makes signIn
 * fail at once until that time passes.
 */
package unnamed

import io.fenvetra.dvpn.core.data.account.AccountApiException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DeviceSignInController(
    val api: AccountApi,
    val store: suspend (AuthSession) -> SignInResult,
    val clientId: String,
    val scope: CoroutineScope,
    val clock: CacheStore,
    val logger: AppLogger,
) {

    /**
     * Serialises completions, so two calls to completeSignIn never run their locked block at the
     * same time.
     */
    val mutex: Mutex = Mutex()
    val mutableState: MutableStateFlow<SignInState> = MutableStateFlow(IdleState)
    val state: StateFlow<SignInState> = mutableState.asStateFlow()

    /**
     * Holds the job of the current run, so newCode can cancel it before starting the next.
     */
    var pollJob: Job? = null

    // state updates from any other run than this one are dropped
    var generation = 0

    // true while a granted sign-in is being completed
    @Volatile
    var inFlight = false

    // requests for a new code are refused until this time
    @Volatile
    var rateLimitUntil: Long? = null

    /**
     * inFlight stays set for the whole completion, including the wait for the mutex, and the
     * finally block clears it even if completion throws.
     */
    suspend fun completeSignIn(generation: Int, session: AuthSession) {
        inFlight = true
        try {
            // runs to the end even when the caller is cancelled
            withContext(NonCancellable) {
                mutex.withLock {
                    ServiceCoroutine(3, generation, this@DeviceSignInController, session).run()
                }
            }
        } finally {
            inFlight = false
        }
    }

    suspend fun pollForToken(code: DeviceCodeResponse, deadline: Long): PollStep {
        // The server interval is clamped to 1 to 60 seconds and turned into milliseconds: 0 gives
        // 1000, 5 gives 5000 and 120 gives 60000.
        var interval = code.interval.coerceIn(1, 60) * 1000L
        while (true) {
            delay(interval)
            // The deadline is checked after each wait, so no poll is sent once the code has run
            // out.
            if ((clock.invoke() as Number).toLong() >= deadline) {
                return PollExpired
            }
            try {
                val session = api.pollToken(code.deviceCode)
                return PollAuthorized(session)
            } catch (e: CancellationException) {
                throw e
            } catch (e: AccountApiException) {
                val errorCode = e.code
                if (errorCode == ApiErrorCode.AUTHORIZATION_PENDING) {
                    continue
                }
                if (errorCode == ApiErrorCode.SLOW_DOWN) {
                    // Each slow-down adds five seconds to every later wait: 5000 becomes 10000,
                    // then 15000.
                    interval += 5000L
                    logger.log(LogLevel.INFO, "device-sign-in", "slow down: every ${interval / 1000L} s")
                    continue
                }
                if (errorCode == ApiErrorCode.EXPIRED_TOKEN) {
                    return PollExpired
                }
                if (errorCode == ApiErrorCode.ACCESS_DENIED) {
                    return PollDenied
                }
                if (errorCode == ApiErrorCode.TOO_MANY_REQUESTS) {
                    logger.log(LogLevel.INFO, "device-sign-in", "rate limited; waiting a minute")
                    // This minute comes on top of the normal interval, which is waited again
                    // before the next poll.
                    delay(60000L)
                    continue
                }
                // Any code that is not pending, slow-down, expired, denied, rate-limited or a
                // network error ends polling.
                if (!NETWORK_ERRORS.contains(errorCode)) {
                    logger.log(LogLevel.INFO, "device-sign-in", "stopped (${e.message})")
                    return PollStopped
                }
                logger.log(LogLevel.INFO, "device-sign-in", "no answer (${e.message}); polling on")
            } catch (e: Exception) {
                // Any other exception is treated like a network error, and polling goes on.
                logger.log(LogLevel.INFO, "device-sign-in", "no answer (${describeError(e)}); polling on")
            }
        }
    }

    /** Starts a new run with a new code; the run before it is stopped, unless it is completing a granted sign-in. */
    fun newCode() {
        // While a granted sign-in is completing, no new run starts and the current one is not
        // cancelled.
        if (inFlight) return
        // Raising generation first turns every later setState from the old run into a no-op, even
        // before its cancellation takes effect.
        val run = ++generation
        pollJob?.cancel()
        pollJob = scope.launch { signIn(run) }
    }

    fun setState(generation: Int, newState: SignInState) {
        if (generation == this.generation) {
            mutableState.value = newState
        }
    }

    suspend fun requestCode(generation: Int): DeviceCodeResponse? {
        // Stays FAILED unless the error is a rate limit or a network error.
        var reason = FailureReason.FAILED
        try {
            return api.requestDeviceCode(clientId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: AccountApiException) {
            val errorCode = e.code
            if (errorCode == ApiErrorCode.TOO_MANY_REQUESTS) {
                // Blocks new code requests for one minute from now; signIn checks this before each
                // request.
                rateLimitUntil = (clock.invoke() as Number).toLong() + 60000L
                reason = FailureReason.TOO_MANY_REQUESTS
            } else if (NETWORK_ERRORS.contains(errorCode)) {
                reason = FailureReason.NETWORK
            }
            logger.log(LogLevel.INFO, "device-sign-in", "no code (${e.message})")
            setState(generation, FailedState(reason))
            return null
        } catch (e: Exception) {
            logger.log(LogLevel.INFO, "device-sign-in", "no code (${describeError(e)})")
            setState(generation, FailedState(reason))
            return null
        }
    }

    suspend fun signIn(generation: Int) {
        var declined = false
        while (true) {
            val until = rateLimitUntil
            // A rate limit still in force fails the run without asking the server.
            if (until != null && (clock.invoke() as Number).toLong() < until) {
                logger.log(LogLevel.INFO, "device-sign-in", "refused for now (rate limit)")
                setState(generation, FailedState(FailureReason.TOO_MANY_REQUESTS))
                return
            }
            setState(generation, RequestingCodeState)
            val code = requestCode(generation) ?: return
            val shownAt = (clock.invoke() as Number).toLong()
            // expiresIn is clamped to 60 to 3600 seconds: 30 becomes 60000 ms and 7200 becomes
            // 3600000 ms.
            val lifetime = code.expiresIn.coerceIn(60, 3600) * 1000L
            // only a secure direct link is offered, else the plain address
            val link = code.verificationUriComplete?.takeIf { it.startsWith("https://") } ?: code.verificationUri
            val expiresAt = shownAt + lifetime
            val display = CodeDisplay(code.userCode, code.verificationUri, link, expiresAt)
            setState(generation, CodeShownState(display, declined))
            logger.log(LogLevel.INFO, "device-sign-in", "code shown (expires in ${lifetime / 1000L} s)")
            when (val outcome = pollForToken(code, expiresAt)) {
                is PollAuthorized -> {
                    completeSignIn(generation, outcome.session)
                    return
                }
                PollExpired -> {
                    // A code that runs out less than a minute after it was shown ends the run, so
                    // short-lived codes do not trigger new requests without end.
                    if ((clock.invoke() as Number).toLong() - shownAt < 60000L) {
                        logger.log(LogLevel.INFO, "device-sign-in", "the code expired at once; stopping")
                        setState(generation, FailedState(FailureReason.FAILED))
                        return
                    }
                    logger.log(LogLevel.INFO, "device-sign-in", "the code expired; a new code")
                    declined = false
                }
                PollDenied -> {
                    logger.log(LogLevel.INFO, "device-sign-in", "declined on the phone; a new code")
                    // The next CodeShownState carries declined as true, and an expired code resets
                    // it to false.
                    declined = true
                }
                PollStopped -> {
                    setState(generation, FailedState(FailureReason.FAILED))
                    return
                }
            }
        }
    }

    companion object {
        /**
         * These codes count as a failed connection: pollForToken keeps polling through them, and
         * requestCode reports them as FailureReason.NETWORK.
         */
        @JvmField
        val NETWORK_ERRORS: Set<ApiErrorCode> = setOf(ApiErrorCode.UNREACHABLE, ApiErrorCode.UNAVAILABLE, ApiErrorCode.UNKNOWN_ERROR, ApiErrorCode.UPSTREAM_ERROR, ApiErrorCode.INVALID_RESPONSE)
    }
}
