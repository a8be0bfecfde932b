/*
 * Registers this device with the backend, or confirms its stored token, and publishes the outcome
 * through deviceState. bootstrap takes the mutex and calls loadStoredToken. That method first
 * retries a token that could not be stored, then asks the migrator for a legacy token, then reads
 * the token store. From there it either registers a new token or verifies the stored one. Every
 * path ends in setState, setRegistered or onBanned. setRegistered also launches nameDevice on the
 * scope when the id changes, and retry reruns bootstrap at most once a minute.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.tunnel.DeviceTokenUnreadableException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DeviceRegistration(
    private val registrationApi: LegacyDeviceMigrator,
    private val tokenStore: TokenStore,
    private val apiClient: SessionHandler2,
    val events: SharedFlow<ClientEvent>,
    val state: StateFlow<ClientState>,
    private val appToken: AppToken,
    private val nameService: DeviceApi,
    private val defaultName: String?,
    private val nameStore: DnsResolver,
    private val nameSyncJob: DispatchingSuspendLambda?,
    private val logger: AppLogger,
    val clock: CacheStore,
    val scope: CoroutineScope,
    private val onRegistered: BackupFileWriter,
) {
    /**
     * Serializes bootstrap, so one pass at a time reads and writes the token store and state;
     * bootstraps launched by retry queue on it.
     */
    val lock = Mutex()
    /**
     * retry returns at once while this is false.
     */
    val active = AtomicBoolean()
    private val mutableState = MutableStateFlow<DeviceState>(Checking)
    private val syncLock = Any()
    val deviceState: StateFlow<DeviceState> = mutableState.asStateFlow()

    /**
     * True only when the Registered or Banned state was confirmed by the backend. A Registered
     * state with this false does not stop a plain bootstrap, so an unverified token gets checked
     * again.
     */
    @Volatile
    private var registered = false
    /**
     * The last id passed to setRegistered, so the same id is never named twice in a row.
     */
    private var deviceName: String? = null

    /**
     * A token the backend issued but the store did not keep; the next loadStoredToken stores it
     * before anything else.
     */
    private var pendingToken: DeviceTokenValue? = null
    private var lastRetryAt = 0L

    /** The last retry's time under the name BackupFileWriter's refresh reads (null before the first). */
    var lastRefreshAt: Long?
        get() = lastRetryAt.takeIf { it != 0L }
        set(value) {
            // Zero stands for "never", which the getter maps back to null.
            lastRetryAt = value ?: 0L
        }
    private var lastAttemptAt: Long? = null

    /**
     * A non-null current or force always runs the full pass; otherwise an already settled state
     * returns early.
     */
    suspend fun bootstrap(current: String?, force: Boolean) {
        lock.withLock {
            val s = mutableState.value
            if (current == null && !force &&
                (
                    (s is Registered && registered) ||
                        s == Banned ||
                        s == NoAppToken
                    )
            ) {
                return
            }

            try {
                loadStoredToken(current)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.log(LogLevel.ERROR, TAG, "the bootstrap failed (${Throwables.describe(e)})")
                setState(Offline)
            }
        }
    }

    /**
     * This parameter shadows the appToken field; it holds the current string given to bootstrap.
     */
    private suspend fun loadStoredToken(appToken: String?) {
        val pending = pendingToken
        if (pending != null) {
            setState(Registering)
            onTokenIssued(pending)
            return
        }
        // Keeps an existing Registered state visible while the token is re-checked.
        if (mutableState.value !is Registered) {
            setState(Loading)
        }

        // A legacy outcome settles the pass and leaves the token store unread.
        val legacyOutcome = registrationApi.migrateLocked()
        if (legacyOutcome == AdoptionState.NoResult) {
            setState(Offline)
            return
        }
        if (legacyOutcome == AdoptionState.StoreUnreadable) {
            setState(TokenUnreadable)
            return
        }
        if (legacyOutcome is TokenHolder) {
            if (legacyOutcome.banned) {
                onBanned()
                return
            }
            setRegistered(legacyOutcome.id, true)
            return
        }

        when (val readToken = tokenStore.storage.loadNow()) {
            is ResultError -> {
                logger.log(
                    LogLevel.WARN,
                    TAG,
                    "the stored device token cannot be read (${readToken.error.detail}); not registering",
                )
                setState(TokenUnreadable)
            }

            ResultNone -> register()

            is ResultToken -> {
                // A stored token equal to the string passed in is treated as refused, so it is
                // deleted and a new one is registered.
                if (appToken == readToken.token.token) {
                    logger.log(LogLevel.WARN, TAG, "the backend refused the stored device token; registering again")
                    clearRefusedToken()
                } else {
                    verifyToken(readToken.token)
                }
            }
        }
    }

    private suspend fun clearRefusedToken() {
        try {
            tokenStore.deleteToken()
        } catch (e: IOException) {
            logger.log(
                LogLevel.ERROR,
                TAG,
                "the refused token cannot be cleared (${Throwables.describe(e)})",
            )
            setState(Offline)
            return
        }
        // Cleared so that, if registering then fails, a later plain bootstrap still runs.
        registered = false
        register()
    }

    private suspend fun register() {
        // Checks the companion APP_TOKEN constant, not the appToken field; a blank constant ends
        // in NoAppToken, which later bootstraps skip unless forced.
        if (APP_TOKEN.isBlank()) {
            logger.log(LogLevel.ERROR, TAG, "this build has no app token; not registering")
            setState(NoAppToken)
            return
        }
        setState(Registering)
        val issued = try {
            apiClient.register(appToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(
                LogLevel.WARN,
                TAG,
                "registration failed (${Throwables.describe(e)}); trying again when the network is back",
            )
            setState(Offline)
            return
        }
        onTokenIssued(issued)
    }

    private fun onTokenIssued(token: DeviceTokenValue) {
        // null when the token was stored and reads back unchanged
        val failure = try {
            tokenStore.saveToken(token)
            // Success means the store returns exactly this token; a save that returns normally but
            // reads back differently still counts as a failure.
            if (tokenStore.storage.loadNow() == ResultToken(token)) {
                null
            } else {
                "it does not read back"
            }
        } catch (e: Exception) {
            Throwables.describe(e)
        }
        if (failure != null) {
            // Kept so the next bootstrap stores this token instead of registering again.
            pendingToken = token
            logger.log(
                LogLevel.ERROR,
                TAG,
                "the new device token cannot be stored ($failure); storing it again on the next run",
            )
            setState(Offline)
            return
        }
        pendingToken = null
        logger.log(LogLevel.INFO, TAG, "registered")
        try {
            // A failure here is only logged; the device still counts as registered.
            onRegistered.invoke(token.id)
        } catch (e: Exception) {
            logger.log(LogLevel.WARN, TAG, "after the registration: ${Throwables.describe(e)}")
        }
        setRegistered(token.id, true)
    }

    private suspend fun verifyToken(token: DeviceTokenValue) {
        // Shows Checking only when not yet Registered, so a recheck does not drop a working state.
        if (mutableState.value !is Registered) setState(Checking)
        val verify = try {
            apiClient.verify()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Looks at the cause too, since the unreadable-token error may arrive wrapped.
            if (e is DeviceTokenUnreadableException || e.cause is DeviceTokenUnreadableException) {
                logger.log(
                    LogLevel.WARN,
                    TAG,
                    "the stored device token cannot be read (${Throwables.describe(e)}); not registering",
                )
                setState(TokenUnreadable)
                return
            }
            val summary = when {
                e is ApiError && e.kind == ErrorKind.UNAUTHORIZED -> {
                    logger.log(LogLevel.WARN, TAG, "the backend refused the stored device token; registering again")
                    clearRefusedToken()
                    return
                }
                e is ApiError && e.kind == ErrorKind.BANNED -> {
                    onBanned()
                    return
                }
                e is ApiError.Offline || e is ApiError.Unreachable -> "verify failed offline"
                // Backend error codes listed in OfflineErrors.codes count as offline, the same as
                // no network.
                e is ApiError && e.errorCode?.let { it in OfflineErrors.codes } == true -> "verify failed offline"
                else -> "verify failed"
            }
            logger.log(
                LogLevel.INFO,
                TAG,
                "$summary (${Throwables.describe(e)}); keeping the token and checking it again later",
            )
            // Keeps the stored id usable but unconfirmed, so the next retry verifies it again.
            setRegistered(token.id, false)
            return
        }

        if (verify.banned) {
            onBanned()
        } else {
            setRegistered(verify.id, true)
        }
    }

    suspend fun nameDevice(id: String) {
        // Nothing is named when no default name was given.
        val name = defaultName ?: return
        val named = try {
            nameStore.isNamed(id, name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed lookup counts as not named, so the rename is still tried.
            false
        }
        if (named) {
            logger.log(LogLevel.INFO, TAG, "named already")
            return
        }
        try {
            nameService.updateDevice(id, name)
            logger.log(LogLevel.INFO, TAG, "named")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(LogLevel.INFO, TAG, "naming failed (${Throwables.describe(e)})")
            return
        }
        try {
            nameStore.markNamed(id, name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(
                LogLevel.WARN,
                TAG,
                "the device's name cannot be kept (${Throwables.describe(e)}); naming it again at the next start",
            )
        }
    }

    private fun setRegistered(name: String, synced: Boolean) {
        registered = synced
        setState(Registered(name))
        // A repeated id skips naming; only a new id launches nameDevice.
        if (name == deviceName) return
        deviceName = name
        scope.launch {
            nameDevice(name)
        }
    }

    fun retry() {
        if (!active.get()) return
        // clock returns a Number that is read as milliseconds. For example, with lastRetryAt
        // 100000, a call at 150000 returns (50000 < 60000) and a call at 160000 runs.
        val now = (clock.invoke() as Number).toLong()
        // runs the bootstrap again at most once a minute
        synchronized(syncLock) {
            // Checking and updating under syncLock lets only one of several concurrent callers
            // through in each window.
            if (now - lastRetryAt < 60000L) return
            lastRetryAt = now
        }
        scope.launch {
            bootstrap(null, false)
        }
    }

    private fun onBanned() {
        logger.log(LogLevel.WARN, TAG, "the device is banned")
        // Set to true so that the banned state, like a confirmed one, is not re-checked by a plain
        // bootstrap.
        registered = true
        setState(Banned)
    }

    private fun setState(newState: DeviceState) {
        mutableState.value = newState
    }

    companion object {
        private const val TAG = "device"
        private const val APP_TOKEN = "YOUR_APP_TOKEN"
    }

}
