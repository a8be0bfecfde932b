/*
 * Keeps the account state in one state flow and runs the sign-in paths that fill it, along with
 * refresh, sign-out, account deletion and the device list. In the browser path, startBrowserSignIn
 * stores a pending PKCE sign-in and returns the authorize address. handleRedirect then matches the
 * returned state against it, and exchangeCode trades the code for a grant. completeSignIn links
 * the device through linkWithRetry, then stores the session and account and shows them. In the
 * native path, signInNative gets a platform credential, signInWithCredential turns it into a code
 * through the provider, and the same exchangeCode finishes the sign-in. The fields _state,
 * session, pendingSignIn and rateLimitedUntil are shared by every path, and loadStoredState fills
 * the stored ones once, before most sign-in steps read them.
 */
package unnamed

import io.fenvetra.dvpn.core.data.account.AccountApiException
import io.fenvetra.dvpn.core.data.account.NativeSignInCancelled
import io.fenvetra.dvpn.core.data.appapi.AppApiException
import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.TokenResponse as Session

/**
 * Owns the account state and the browser and native sign-in flows.
 *
 * Everything else reads [state]; the sign-in steps that touch the stored state run under [fetchMutex].
 */
class AccountManager(
  private val authApi: AuthApi,

  private val sessionApi: SessionApi,

  /** Where the account is stored when the app is shut. */
  val store: SessionStore,

  private val events: Flow<RelayMessage?>,

  private val deviceId: String?,

  private val relayLinkSnapshots: Flow<RelayLinkSnapshot>,

  private val deviceSignIn: DeviceSignInAction,

  val scope: CoroutineScope,

  val clock: () -> Long,

  val logger: Logger,
) {
  /**
   * The random source passed to newPkce, so each sign-in gets its own verifier, challenge and
   * state.
   */
  private val random = SecureRandom()

  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  /**
   * Bounds each wait for a device token during sign-in to the 60 seconds of SIGN_IN_TIMEOUT.
   */
  private val signInTimeout = SIGN_IN_TIMEOUT

  /**
   * Held around loadStoredState in startBrowserSignIn and signInNative, and for the whole of
   * signInDevice and handleRedirect.
   */
  val fetchMutex = Mutex()

  /**
   * The only writable copy of the account state; state is its read-only view, and stateFlow hands
   * out this same object.
   */
  private val _state = MutableStateFlow(AccountState())
  @JvmField
  val state: StateFlow<AccountState> = _state.asStateFlow()

  /** The same state, as the sign-in screen's callbacks update it. */
  val stateFlow: MutableStateFlow<AccountState> get() = _state

  /**
   * Started eagerly, so a device-token wait returns at once when the latest snapshot already
   * carries a token, and otherwise waits for the first one that does. Until a snapshot arrives the
   * value is EMPTY.
   */
  val relayLink: StateFlow<RelayLinkSnapshot> =
    relayLinkSnapshots.stateIn(scope, SharingStarted.Eagerly, RelayLinkSnapshot.EMPTY)

  /** Whether the stored state has been read already, so it is read only once. */
  private var fetchStarted = false

  /**
   * The session held in memory. loadStoredState fills it from the store, completeSignIn sets it
   * and clearSession empties it; signOut and refreshAccount take its token to end the server
   * session.
   */
  private var session: Session? = null

  /** The browser sign-in this app started and is waiting on. */
  @Volatile private var pendingSignIn: PendingSignIn? = null

  /**
   * Set to clock() after a successful link or account refresh.
   */
  var lastSyncedAt: Long? = null

  /**
   * Recorded by refreshAccount; currentDeviceToken falls back to it when no token arrives within 5
   * seconds.
   */
  @Volatile private var lastDeviceToken: String? = null

  /** Until when the server refuses new sign-ins. */
  @Volatile private var rateLimitedUntil: Long? = null

  /**
   * Lets signInNative turn away a second call while one runs; the finally block there clears it on
   * every exit.
   */
  private val nativeSignInRunning = AtomicBoolean(false)

  /** Runs the sign-in in the manager's scope, so leaving the screen does not cut it off. */
  suspend fun runNativeSignIn(provider: NativeAuthProvider, credential: NativeCredential): NativeSignInResult =
    scope.async { signInWithCredential(provider, credential) }.await()

  /**
   * The grant already exists here, so when no device token comes within 60 seconds its server
   * session is ended with logout instead of being left unlinked. The result stays FAILED unless
   * completeSignIn returns true.
   */
  suspend fun signInDevice(grant: SessionGrant): DeviceSignInResult {
    var result = DeviceSignInResult.FAILED
    fetchMutex.withLock {
      loadStoredState()
      val deviceToken = withTimeoutOrNull(signInTimeout) { relayLink.mapNotNull { it.deviceToken }.first() }
      if (deviceToken == null) {
        logger.log(LogLevel.INFO, "account", "device sign-in: the device is not ready; ending the session")
        logout(grant.token)
      } else if (completeSignIn(deviceToken, grant)) {
        result = DeviceSignInResult.DONE
      }
    }
    return result
  }

  /**
   * Failures are only logged, so a sign-in that has already completed is not undone by them.
   * Cancellation is rethrown so the coroutine can still stop.
   */
  suspend fun refreshPlus(deviceToken: String) {
    try {
      deviceSignIn(deviceToken)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "plus refresh failed (" + shortError(e) + ")")
    }
  }

  /**
   * Only Exchanging falls back to Idle; a Failed or Waiting state set in the meantime is kept.
   */
  fun resetExchanging() {
    _state.update { current ->
      if (current.signIn == SignInExchanging) current.copy(signIn = SignInIdle) else current
    }
  }

  /**
   * Returns null while rate limited, and isRateLimited has then already shown the
   * TOO_MANY_REQUESTS failure. The pending sign-in is kept in memory and in the store, so
   * handleRedirect can match it even when the in-memory copy is gone.
   */
  suspend fun startBrowserSignIn(method: SignInMethod): String? {
    fetchMutex.withLock { loadStoredState() }
    if (isRateLimited()) return null
    val pkce = newPkce(random)
    val pending = PendingSignIn(pkce.verifier, pkce.challenge, pkce.state, method, WallClock())
    pendingSignIn = pending
    withContext(ioDispatcher) { store.writePendingSignIn(pending) }
    _state.update { it.copy(signIn = SignInWaiting(method)) }
    logger.log(LogLevel.INFO, "account", "sign-in: started (" + method.id + ")")
    val redirect = URLEncoder.encode("dvpn://auth", "UTF-8")
    // Only the S256 challenge and the state leave the app; the verifier stays in the pending
    // sign-in until exchangeCode sends it.
    return "https://id.accounts.example/authorize?client_id=dvpn&redirect_uri=" + redirect +
      "&response_type=code&code_challenge=" + pkce.challenge + "&code_challenge_method=S256&state=" + pkce.state +
      "&method=" + method.id
  }

  /**
   * The pending sign-in is dropped in memory and in the store, so a redirect for it that arrives
   * later is ignored by handleRedirect.
   */
  suspend fun cancelSignIn() {
    pendingSignIn = null
    withContext(ioDispatcher) { store.deletePendingSignIn() }
    // A code exchange already under way is left to finish.
    _state.update { current ->
      if (current.signIn !is SignInExchanging) current.copy(signIn = SignInIdle) else current
    }
    logger.log(LogLevel.INFO, "account", "sign-in: cancelled")
  }

  /**
   * Local only: no server call is made here, and signOut is what ends the server session first.
   */
  suspend fun clearSession() {
    session = null
    withContext(ioDispatcher) { store.deleteSession() }
    _state.update { it.copy(account = null, hasSession = false, devices = DevicesState()) }
  }

  /** The device token if it comes soon, else the last one seen. */
  suspend fun currentDeviceToken(): String? =
    withTimeoutOrNull(REFRESH_TIMEOUT) { relayLink.mapNotNull { it.deviceToken }.first() } ?: lastDeviceToken

  /**
   * Errors are logged and not thrown, so callers such as signOut and refreshAccount go on to clear
   * the local session whatever the server did.
   */
  suspend fun logout(token: String) {
    try {
      authApi.logout(token)
      logger.log(LogLevel.INFO, "account", "logout: done")
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "logout: " + describeError(e))
    }
  }

  /** The account screen's sign-out: the server session ends, then the local one. */
  suspend fun signOut() {
    // With no session in memory the server call is skipped, but the local clear still happens.
    session?.token?.let { logout(it) }
    clearSession()
  }

  /** The account screen's account deletion: the account is taken off this device, then it signs out. */
  suspend fun deleteAccount() {
    try {
      // A missing device token is thrown as an IOException so it takes the same log-and-return
      // path; nothing is signed out when the unlink fails.
      sessionApi.unlink(currentDeviceToken() ?: throw IOException("no device token"))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "delete: " + describeError(e))
      return
    }
    logger.log(LogLevel.INFO, "account", "delete: done")
    // Reached only after the unlink succeeded.
    signOut()
  }

  /**
   * The device token is awaited before the provider is asked, so no code is made when none comes
   * within 60 seconds. The provider gets only the challenge and state; the verifier stays here for
   * exchangeCode.
   */
  suspend fun signInWithCredential(provider: NativeAuthProvider, credential: NativeCredential): NativeSignInResult {
    val deviceToken = withTimeoutOrNull(signInTimeout) { relayLink.mapNotNull { it.deviceToken }.first() }
    if (deviceToken == null) {
      setSignInFailed("the device is not ready", SignInError.FAILED)
      return NativeSignInResult.FAILED
    }
    val pkce = newPkce(random)
    val code = try {
      provider.authorize(credential, pkce.challenge, pkce.state)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      setSignInFailed("no code (" + describeError(e) + ")", SignInError.FAILED)
      return NativeSignInResult.FAILED
    }
    return if (exchangeCode(code, pkce.verifier, deviceToken)) NativeSignInResult.SIGNED_IN else NativeSignInResult.FAILED
  }

  /**
   * Shows SignInFailed with the given error and logs the reason; callers return right after it.
   */
  fun setSignInFailed(reason: String, error: SignInError) {
    logger.log(LogLevel.INFO, "account", "sign-in: failed, " + reason)
    _state.update { it.copy(signIn = SignInFailed(error)) }
  }

  /** Takes the link the browser hands back at the end of a browser sign-in. */
  suspend fun handleRedirect(uri: String) {
    // With the whole step under the mutex, a second redirect finds the pending sign-in already
    // consumed by the first one and is ignored.
    fetchMutex.withLock {
      loadStoredState()
      val params = parseRedirect(uri)
      if (params == null) {
        logger.log(LogLevel.INFO, "account", "sign-in: not a sign-in link")
        return
      }
      // The in-memory copy is used only if it is at most ten minutes old; otherwise the stored
      // copy is read.
      val pending = freshPendingSignIn() ?: withContext(ioDispatcher) { store.readPendingSignIn() }
      val returnedState = params.state
      // Constant-time comparison of the state this app sent with the one that came back.
      if (pending == null || returnedState == null ||
        !MessageDigest.isEqual(returnedState.toByteArray(Charsets.UTF_8), pending.state.toByteArray(Charsets.UTF_8))
      ) {
        logger.log(LogLevel.WARN, "account", "sign-in: ignored a link this app did not start")
        return
      }
      // The pending sign-in is consumed before the code is checked or exchanged, so the same state
      // cannot be accepted twice, even when the exchange fails.
      pendingSignIn = null
      withContext(ioDispatcher) { store.deletePendingSignIn() }
      val code = params.code
      if (code == null) {
        // access_denied is treated as a cancel in the browser: the state goes back to Idle rather
        // than showing a failure.
        if (params.error == "access_denied") {
          logger.log(LogLevel.INFO, "account", "sign-in: cancelled in the browser")
          _state.update { it.copy(signIn = SignInIdle) }
          return
        }
        val error = params.error
        // Only lower-case letters and underscores of the error are logged.
        val cleaned = if (error != null) truncate(32, error.filter { it in 'a'..'z' || it == '_' }) else null
        setSignInFailed("the browser handed back no code (" + cleaned + ")", SignInError.FAILED)
        return
      }
      // Exchanging is set before the device-token wait, so a cancelSignIn during the wait leaves
      // this sign-in running.
      _state.update { it.copy(signIn = SignInExchanging) }
      val deviceToken = withTimeoutOrNull(signInTimeout) { relayLink.mapNotNull { it.deviceToken }.first() }
      if (deviceToken == null) {
        setSignInFailed("the device is not ready", SignInError.FAILED)
      } else {
        exchangeCode(code, pending.verifier, deviceToken)
      }
    }
  }

  /**
   * When the link fails, the grant's server session is ended and false is returned. Otherwise the
   * session and account are stored and shown, and the plus refresh and device refresh follow;
   * neither refresh can turn the result false, since both handle their own failures.
   */
  suspend fun completeSignIn(deviceToken: String, grant: SessionGrant): Boolean {
    val account = try {
      linkWithRetry(deviceToken, grant.token)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "sign-in: the link failed (" + describeError(e) + "); ending the session")
      logout(grant.token)
      return false
    }
    val newSession = Session(grant.token, grant.refreshToken)
    session = newSession
    // saveAccount logs an IOException rather than throwing it, so a failed account write does not
    // stop the sign-in.
    withContext(ioDispatcher) {
      store.writeSession(newSession)
      saveAccount(account)
    }
    lastSyncedAt = clock()
    _state.update {
      it.copy(account = account, hasSession = true, signIn = SignInIdle, devices = DevicesState())
    }
    logger.log(LogLevel.INFO, "account", "sign-in: signed in")
    refreshPlus(deviceToken)
    refreshDevices()
    return true
  }

  /** Links the device, trying a second time when the server could not be reached. */
  suspend fun linkWithRetry(deviceToken: String, sessionToken: String): Account {
    // Only an AppApiException whose code is in RETRYABLE_ERROR gets a second try. For example,
    // attempt 1 fails with UNREACHABLE, so attempt becomes 2; if that try fails too, the attempt
    // >= 2 check throws it. Any other exception propagates at once.
    var attempt = 1
    while (true) {
      try {
        return sessionApi.link(deviceToken, sessionToken)
      } catch (e: AppApiException) {
        if (attempt >= 2 || e.code !in RETRYABLE_ERROR) throw e
        logger.log(LogLevel.INFO, "account", "sign-in: the link got no answer (" + e.code + "); again")
        attempt++
      }
    }
  }

  /** The pending browser sign-in, if it is at most ten minutes old. */
  fun freshPendingSignIn(): PendingSignIn? {
    // Ten minutes is 600000 ms. A pending sign-in made 700000 ms ago gives null, and so does a
    // negative age from a clock that went back.
    val pending = pendingSignIn ?: return null
    val age = WallClock() - pending.createdAt
    return if (age in 0L..600000L) pending else null
  }

  /**
   * Does nothing without an account. While it runs, loading is true. A failure keeps the old list
   * and sets failed; success replaces the whole devices state with one built from the sorted list.
   */
  suspend fun refreshDevices() {
    if (_state.value.account == null) return
    _state.update { it.copy(devices = it.devices.copy(loading = true)) }
    val devices = try {
      sessionApi.devices()
    } catch (e: CancellationException) {
      _state.update { it.copy(devices = it.devices.copy(loading = false)) }
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "devices failed (" + describeError(e) + ")")
      _state.update { it.copy(devices = it.devices.copy(loading = false, failed = true)) }
      return
    }
    // Sorted by name; sortedWith is stable, so devices with equal names keep the server's order.
    val sorted = devices.sortedWith(compareBy { it.name })
    _state.update { it.copy(devices = DevicesState(sorted)) }
  }

  /** The account screen's sign-out of another device; the list is read again after. */
  suspend fun signOutDevice(device: io.fenvetra.dvpn.core.data.account.GroupDevice) {
    try {
      // When this fails, the list is not read again.
      sessionApi.signOutDevice(device.id)
      logger.log(LogLevel.INFO, "account", "device sign-out: done")
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "device sign-out: " + describeError(e))
      return
    }
    refreshDevices()
  }

  /** Reads the stored account, session and pending sign-in, once. */
  suspend fun loadStoredState() {
    // fetchStarted is set before the read, so a read that throws is not tried again by later
    // calls.
    if (fetchStarted) return
    fetchStarted = true
    val (storedAccount, storedSession, storedPending) = withContext(ioDispatcher) { store.readStoredState() }
    session = storedSession
    // A pending sign-in already in memory wins over the stored one.
    if (pendingSignIn == null) {
      pendingSignIn = storedPending
    }
    val pending = pendingSignIn
    // An account already in the state is kept over the stored one, and hasSession follows only the
    // stored session. The screen moves to Waiting only from Idle, so Exchanging or Failed are left
    // as they are.
    _state.update {
      it.copy(
        account = it.account ?: storedAccount,
        hasSession = storedSession != null,
        signIn = if (pending != null && it.signIn == SignInIdle) SignInWaiting(pending.method) else it.signIn,
      )
    }
    if (pending != null) {
      logger.log(LogLevel.INFO, "account", "sign-in: one is under way")
    }
  }

  /**
   * Sends the code and verifier along with deviceId, not the device token; the token is used only
   * for the link in completeSignIn. On TOO_MANY_REQUESTS, a clock() of 1000000 sets
   * rateLimitedUntil to 1060000, and isRateLimited refuses new sign-ins until then.
   */
  suspend fun exchangeCode(code: String, verifier: String, deviceToken: String): Boolean {
    val grant = try {
      authApi.exchange(code, verifier, deviceId)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      val rateLimited = (e as? AccountApiException)?.code == ApiErrorCode.TOO_MANY_REQUESTS
      if (rateLimited) {
        rateLimitedUntil = clock() + 60000L
      }
      setSignInFailed(
        "no session (" + describeError(e) + ")",
        if (rateLimited) SignInError.TOO_MANY_REQUESTS else SignInError.FAILED
      )
      return false
    }
    if (completeSignIn(deviceToken, grant)) return true
    setSignInFailed("not linked", SignInError.FAILED)
    return false
  }

  /**
   * Returns false only when the server could not be asked, leaving the known state as it is. A
   * null account from the server means the account was signed out elsewhere: the server session is
   * ended if one is held, and the local one is cleared.
   */
  suspend fun refreshAccount(deviceToken: String): Boolean {
    lastDeviceToken = deviceToken
    val account = try {
      sessionApi.account(deviceToken)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "account", "refresh failed (" + describeError(e) + "); keeping what is known")
      return false
    }
    lastSyncedAt = clock()
    if (account != null) {
      // The account is written only when it differs from the one shown; the state is updated
      // either way.
      if (account != _state.value.account) {
        withContext(ioDispatcher) { saveAccount(account) }
        if (_state.value.account == null) {
          logger.log(LogLevel.INFO, "account", "refresh: signed in")
        }
      }
      _state.update { it.copy(account = account) }
      return true
    }
    // With neither an account shown nor a session held there is nothing to clear.
    if (_state.value.account == null && session == null) return true
    logger.log(LogLevel.INFO, "account", "refresh: signed out elsewhere")
    val token = session?.token
    if (token != null) {
      logout(token)
    }
    clearSession()
    return true
  }

  /**
   * Checking has a side effect: inside the window it shows the TOO_MANY_REQUESTS failure.
   * rateLimitedUntil is never cleared; the window ends only by the clock passing it.
   */
  fun isRateLimited(): Boolean {
    val until = rateLimitedUntil
    if (until != null && clock() < until) {
      _state.update { it.copy(signIn = SignInFailed(SignInError.TOO_MANY_REQUESTS)) }
      logger.log(LogLevel.INFO, "account", "sign-in: refused for now (rate limit)")
      return true
    }
    return false
  }

  /** The address of the browser sign-in still under way, or null when there is none. */
  suspend fun resumeBrowserSignIn(): String? {
    // The same challenge and state are reused, so the redirect still matches the pending state and
    // its verifier. A copy read from the store is put back in memory.
    val pending = freshPendingSignIn() ?: withContext(ioDispatcher) { store.readPendingSignIn() }
    if (pending == null) {
      _state.update { it.copy(signIn = SignInIdle) }
      return null
    }
    pendingSignIn = pending
    val redirect = URLEncoder.encode("dvpn://auth", "UTF-8")
    return "https://id.accounts.example/authorize?client_id=dvpn&redirect_uri=" + redirect +
      "&response_type=code&code_challenge=" + pending.challenge + "&code_challenge_method=S256&state=" + pending.state
  }

  /** The dispatcher that the stored state is read and written on. */
  val ioContext: CoroutineDispatcher get() = ioDispatcher

  /** Reads the stored account, session and pending sign-in again. */
  suspend fun reloadSession() = loadStoredState()

  /** Shows [account] as the signed-in account; its session is stored by the caller. */
  fun applySession(account: AccountSession) {
    // Only the shown state changes; the session field and the store are left untouched.
    _state.update { it.copy(account = account, hasSession = true) }
  }

  /** Replaces the account's state with [state]. */
  fun updateAccount(state: AccountState) {
    // Replaces the whole value, including signIn and devices.
    _state.value = state
  }

  /**
   * Written to user.bin with the Account serializer. Only an IOException is caught and logged; any
   * other exception reaches the caller.
   */
  fun saveAccount(account: Account) {
    try {
      store.write("user.bin", Account.serializer(), account)
    } catch (e: IOException) {
      logger.log(LogLevel.WARN, "account", "the account is not stored (" + shortError(e) + ")")
    }
  }

  /**
   * Signs in with a credential from the platform. Only one such sign-in runs at a time.
   *
   * When no account session comes back and [fallbackToBrowser] is set, returns
   * [NativeSignInResult.NO_ACCOUNT_SESSION] so the caller can use the browser.
   */
  suspend fun signInNative(
    provider: NativeAuthProvider,
    method: SignInMethod,
    fallbackToBrowser: Boolean,
    obtainCredential: suspend () -> NativeCredential,
  ): NativeSignInResult {
    // compareAndSet lets only the first caller through; later callers get CANCELLED until the
    // finally block clears the flag.
    if (!nativeSignInRunning.compareAndSet(false, true)) {
      logger.log(LogLevel.INFO, "account", "native sign-in: one is under way already")
      return NativeSignInResult.CANCELLED
    }
    try {
      fetchMutex.withLock { loadStoredState() }
      if (isRateLimited()) return NativeSignInResult.FAILED
      // Starting a native sign-in drops any pending browser sign-in, so handleRedirect ignores a
      // later redirect for it.
      pendingSignIn = null
      withContext(ioDispatcher) { store.deletePendingSignIn() }
      _state.update { it.copy(signIn = SignInExchanging) }
      logger.log(LogLevel.INFO, "account", "native sign-in: started (" + method.id + ")")
      // Cancellation resets Exchanging and is rethrown, and NativeSignInCancelled returns
      // CANCELLED. A rate limit starts the 60-second window. Any other failure shows FAILED, or,
      // with fallbackToBrowser, goes back to Idle and returns NO_ACCOUNT_SESSION.
      val credential = try {
        obtainCredential()
      } catch (e: CancellationException) {
        resetExchanging()
        throw e
      } catch (e: NativeSignInCancelled) {
        logger.log(LogLevel.INFO, "account", "native sign-in: cancelled")
        resetExchanging()
        return NativeSignInResult.CANCELLED
      } catch (e: Exception) {
        val reason = "no account session (" + describeError(e) + ")"
        if ((e as? AccountApiException)?.code == ApiErrorCode.TOO_MANY_REQUESTS) {
          rateLimitedUntil = clock() + 60000L
          setSignInFailed(reason, SignInError.TOO_MANY_REQUESTS)
          return NativeSignInResult.FAILED
        }
        if (!fallbackToBrowser) {
          setSignInFailed(reason, SignInError.FAILED)
          return NativeSignInResult.FAILED
        }
        logger.log(LogLevel.INFO, "account", "native sign-in: " + reason + "; the browser instead")
        resetExchanging()
        return NativeSignInResult.NO_ACCOUNT_SESSION
      }
      // Runs in the manager's scope, as runNativeSignIn does, so cancelling the caller stops only
      // its wait for the result.
      return scope.async { signInWithCredential(provider, credential) }.await()
    } finally {
      nativeSignInRunning.set(false)
    }
  }

  companion object {

    /**
     * Bounds every wait for a device token during sign-in.
     */
    val SIGN_IN_TIMEOUT: Duration = 60.toDuration(DurationUnit.SECONDS)

    /**
     * Bounds the wait in currentDeviceToken before it falls back to lastDeviceToken.
     */
    val REFRESH_TIMEOUT: Duration = 5.toDuration(DurationUnit.SECONDS)

    /** Link failures worth a second try. */
    val RETRYABLE_ERROR: Set<ApiErrorCode> =
      setOf(ApiErrorCode.UNREACHABLE, ApiErrorCode.UNKNOWN_ERROR, ApiErrorCode.UNAVAILABLE)

    val fatalErrors: Set<FatalError> =
      setOf(FatalError.SessionRevoked, FatalError.AccountDeleted, FatalError.DeviceRemoved)
  }
}
