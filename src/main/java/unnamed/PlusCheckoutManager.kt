package unnamed

import io.fenvetra.dvpn.core.data.account.AccountApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The Plus checkout: loads the offer, opens the checkout in the browser,
 * confirms the purchase, restores.
 *
 * Selections come in with identifiers, the full snapshot goes out as
 * [uiState].
 */
class PlusCheckoutManager(
  private val storeClient: StoreClient,
  val deviceInfo: DeviceInfo,
  private val plansApi: AccountApiClient,
  val subscriptionRepo: CacheRefresher,
  private val restoreFile: ObfuscatedHolder,
  /** The registered device's identifier, null before the registration. */
  private val settings: () -> String?,
  /** Whether web checkout is allowed. */
  private val isWebCheckoutEnabled: () -> Boolean,
  /** The device's country code (two letters) for the price request. */
  val countryProvider: () -> String?,
  /** The marker of an open checkout. */
  val checkoutMarker: CheckoutMarker,
  val scope: CoroutineScope,
  val logger: AppLogger,
) : PurchaseFlow {
  val pollInterval = POLL_INTERVAL
  val restoreConfirmTimeout = RESTORE_CONFIRM_TIMEOUT
  private val checkoutReturnTimeout = CHECKOUT_RETURN_TIMEOUT
  val resumeTimeout = RESUME_TIMEOUT
  private val refreshTimeout = REFRESH_TIMEOUT
  private val markerMaxAge = MARKER_MAX_AGE

  val state = MutableStateFlow(
    SessionUiState(
      offer = SessionNone,
      selectedSlot = null,
      checkout = CheckoutState.Idle,
      checkoutError = null,
    ),
  )
  val uiState: StateFlow<SessionUiState> = state.asStateFlow()

  private var checkoutJob: Job? = null
  private var planSyncJob: Job? = null
  private var offerJob: Job? = null
  /** The plan the open checkout was started with. */
  @Volatile private var pendingPlan: StorePlan? = null
  /** The loaded plans by identifier. */
  @Volatile private var offers: Map<String, StorePlan> = emptyMap()
  /**
   * Guards the three job fields against concurrent launch and cancel.
   */
  private val lock = Any()

  /** The device's identifier, waiting a while for the registration when there is none yet. */
  suspend fun fetchCheckoutToken(): String? =
    settings() ?: withTimeoutOrNull(DEVICE_ID_TIMEOUT) {
      var deviceId = settings()
      while (deviceId == null) {
        delay(DEVICE_ID_POLL_INTERVAL)
        deviceId = settings()
      }
      deviceId
    }

  /** Opens the web checkout for the selected plan. */
  override fun startCheckout(confirm: Boolean): CheckoutStart {
    // Without web checkout support, nothing is changed and Skipped is returned.
    if ((if (deviceInfo.supportsWebCheckout()) DeviceInfo.WEB_CHECKOUT else null) != null) {
      val value = state.value
      val offer = value.offer
      if ((offer as? SessionSuccessResult) != null && !isBusy(value.checkout)) {
        val slot = value.selectedSlot
        if (slot != null) {
          val plan = offers[slot]
          if (plan != null) {
            if (!isWebCheckoutEnabled()) {
              return CheckoutStart.Disabled
            }
            if (settings() != null) {
              pendingPlan = plan
              setCheckoutState(CheckoutState.CheckoutOpened)
              // the marker holds the time the checkout was opened
              val markerFile = checkoutMarker.file
              // A marker that cannot be written is only logged; the checkout still opens.
              try {
                markerFile.absoluteFile.parentFile?.mkdirs()
                markerFile.writeText(Clock.currentTimeMillis().toString())
              } catch (e: IOException) {
                checkoutMarker.logger.log(
                  LogLevel.WARN,
                  "plus",
                  "the checkout's marker cannot be stored (${describeError(e)})",
                )
              }
              logger.log(LogLevel.INFO, "plus", "checkout: opened in the browser")
              // This replaces any earlier checkout wait, which launchCheckout cancels.
              launchCheckout { awaitCheckoutReturn(checkoutReturnTimeout) }
              return CheckoutStart.Opened(ShapeSpec.build(plan, confirm))
            }
            // Falls through to Skipped with the error set and the checkout state unchanged.
            state.update { it.copy(checkoutError = CheckoutFailure.NO_DEVICE) }
          }
        }
      }
    }
    return CheckoutStart.Skipped
  }

  /** Cancels an open checkout: the marker is removed and the wait is stopped. */
  fun cancelCheckout() {
    // Only an open browser checkout can be cancelled here.
    if (state.value.checkout != CheckoutState.CheckoutOpened) return
    logger.log(LogLevel.INFO, "plus", "checkout: cancelled here")
    checkoutMarker.clear()
    cancelCheckoutJob()
    setCheckoutState(CheckoutState.Idle)
  }

  /**
   * Waits up to [timeout] for Plus on this device. Without Plus the checkout
   * ends with [retry], or goes to [pause] when there is no error to show.
   */
  suspend fun confirmPurchase(timeout: Duration, retry: CheckoutFailure?, pause: CheckoutState) {
    val accountSlot = fetchCheckoutToken()
    if (accountSlot == null) {
      state.update { it.copy(checkout = CheckoutState.Idle, checkoutError = CheckoutFailure.NO_DEVICE) }
      return
    }

    // OfferFound counts as busy, so plan selection is frozen while confirming.
    setCheckoutState(CheckoutState.OfferFound)
    subscriptionRepo.refreshNow(accountSlot)

    // Polling happens only when the first refresh did not already bring Plus.
    if (!subscriptionRepo.state.value.subscribed) {
      awaitStoreLogin(accountSlot, timeout, pollInterval)
    }

    if (subscriptionRepo.state.value.subscribed) {
      confirmPlus(accountSlot)
      return
    }

    // A null retry means no error is shown; the checkout waits in pause instead.
    if (retry == null) {
      logger.log(LogLevel.INFO, "plus", "Plus has not come yet")
      setCheckoutState(pause)
      return
    }

    state.update { it.copy(checkout = CheckoutState.Idle, checkoutError = retry) }
  }

  /** How long the checkout result's "continue" waits for Plus. */
  val waitLimit: Duration get() = resumeTimeout

  /** After the payment, as the user says: waits up to [limit] for Plus, ending unconfirmed without it. */
  suspend fun checkoutAfterLogin(limit: Duration) {
    confirmPurchase(limit, null, CheckoutState.BoolBox(false))
  }

  /** The checkout result's "continue": waits for Plus once more. */
  fun resumeCheckout() {
    launchCheckout(RestoreSuspendAction(this, 0))
  }

  /** Restores a purchase made in the store. */
  override fun restore() {
    launchCheckout(RestoreSuspendAction(this, 1))
  }

  /** Loads the offer again. */
  override fun retry() = refreshOffer()

  /** Dismisses a finished checkout's result. */
  fun dismissResult() {
    val checkout = state.value.checkout
    // Only finished results are dismissed; busy states are left alone.
    if (checkout is CheckoutState.BoolBox || checkout is CheckoutState.Failed) {
      setCheckoutState(CheckoutState.Idle)
    }
  }

  fun clearCheckoutError() {
    state.update { it.copy(checkoutError = null) }
  }

  fun startPlanSync() {
    synchronized(lock) {
      planSyncJob?.cancel()
      planSyncJob = scope.launch { awaitOfferJob() }
    }
  }

  fun launchCheckout(block: suspend () -> Unit) {
    synchronized(lock) {
      checkoutJob?.cancel()
      checkoutJob = scope.launch { block() }
    }
  }

  /** Loads the offer unless a load is running or an offer is already there. */
  fun refreshOffer() {
    synchronized(lock) {
      val job = offerJob
      // A running load or an offer that is already loaded prevents a new load. The offer goes back
      // to SessionNone while loading.
      if ((job == null || !job.isActive) && state.value.offer !is SessionSuccessResult) {
        state.update { it.copy(offer = SessionNone) }
        offerJob = scope.launch {
          val offer = loadStoreOffer()
          state.update { it.copy(offer = offer) }
        }
      }
    }
  }

  suspend fun loadStoreOffer(): SessionOffer {
    val result: Any = try {
      // this build has no store SDK
      StoreOfferFailure(StoreOfferError.NOT_IN_THIS_BUILD)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.WARN, "plus", "offerings: ${describeError(e)}")
      StoreOfferFailure(StoreOfferError.NETWORK)
    }
    // A result that is not a StoreOfferFailure counts as NO_PRODUCTS.
    val failure = (result as? StoreOfferFailure)?.reason ?: StoreOfferError.NO_PRODUCTS
    logger.log(LogLevel.INFO, "plus", "no store offer ($failure)")
    val target = if (deviceInfo.supportsWebCheckout()) CheckoutTarget.WEB else CheckoutTarget.NONE
    return when (target) {
      CheckoutTarget.WEB -> loadWebOffer()
      // without the web checkout the offer's state follows the store's failure
      else -> when (failure.ordinal) {
        0, 2 -> SessionNoOffer
        1 -> SessionStoreError
        3, 4 -> SessionUnavailable
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  /** Polls for Plus on [deviceId] every [pollInterval], for at most [timeout]. */
  suspend fun awaitStoreLogin(deviceId: String, timeout: Duration, pollInterval: Duration) {
    // On timeout this returns quietly, so callers read hasPlus again. Each poll waits first and
    // then refreshes.
    withTimeoutOrNull(timeout) {
      while (!subscriptionRepo.state.value.subscribed) {
        delay(pollInterval)
        subscriptionRepo.refreshNow(deviceId)
      }
    }
  }

  /** Waits for the running offer load and loads the offer again when it was unavailable. */
  suspend fun awaitOfferJob() {
    // The job is read under the lock but joined outside it, so the lock is never held while
    // suspended.
    val job = synchronized(lock) { offerJob }
    job?.join()
    // A reload happens only after an unavailable offer; a success or a store error stays as it is.
    if (state.value.offer != SessionUnavailable) return

    logger.log(LogLevel.INFO, "plus", "the store is logged in; loading the offer again")
    refreshOffer()
  }

  suspend fun restorePurchases(failure: CheckoutFailure?, restoreFailure: CheckoutFailure?) {
    setCheckoutState(CheckoutState.CheckoutStarting)
    // On false, onStoreNotLoggedIn has already reset the offer and the checkout.
    if (!ensureStoreLoggedIn("restore")) return
    // this build has no store SDK: the restore fails
    val restored: RestoreResult = RestoreFailed()
    when (restored) {
      RestoreDone -> Unit
      is RestoreFailed -> {
        onStoreNotLoggedIn("restore")
        return
      }
    }
    logger.log(LogLevel.INFO, "plus", "restore: done; confirming")
    val deviceId = settings()
    // The owed restore is cleared before confirming; a failed delete is only logged.
    if (deviceId != null && restoreFile.isOwed(deviceId)) {
      val file = restoreFile.file
      if (file.exists() && !file.delete()) {
        restoreFile.logger.log(LogLevel.WARN, "plus", "the owed restore cannot be cleared")
      }
    }
    // Without Plus and with no failure given, this ends as an unconfirmed result.
    confirmPurchase(restoreConfirmTimeout, failure, CheckoutState.BoolBox(false))
  }

  override fun selectPlan(plan: String) {
    state.update { s ->
      val success = s.offer as? SessionSuccessResult
      // Plans outside the loaded tiers, and selections made while busy, are ignored.
      if (success != null && success.tiers.any { it.plan == plan } && !isBusy(s.checkout)) {
        s.copy(selectedSlot = plan)
      } else {
        s
      }
    }
  }

  fun setCheckoutState(checkout: CheckoutState) {
    state.update { it.copy(checkout = checkout) }
  }

  /** Takes the selected plan for a store purchase and moves the checkout to [checkout]. */
  fun beginStorePurchase(checkout: CheckoutState): String? {
    var slot: String? = null
    // update may run the lambda more than once, so slot is assigned again on every run and the
    // last run decides.
    state.update { s ->
      val success = s.offer as? SessionSuccessResult
      slot = s.selectedSlot
      // only a store checkout takes the plan here
      if (slot == null || (if (success != null) CheckoutTarget.WEB else null) != CheckoutTarget.STORE || isBusy(s.checkout)) {
        slot = null
      }
      if (slot == null) s else s.copy(checkout = checkout)
    }
    return slot
  }

  fun cancelCheckoutJob() {
    synchronized(lock) {
      checkoutJob?.cancel()
      checkoutJob = null
    }
  }

  /** Whether the store is logged in as this device; a device without a UUID is not checked. */
  suspend fun ensureStoreLoggedIn(action: String): Boolean {
    val deviceId = settings()
    // A missing or non-UUID device identifier is treated as logged in, so callers go on.
    if (deviceId == null || parseUuidOrNull(deviceId) == null) {
      return true
    }
    // this build has no store SDK: the store is never logged in as this device
    val loggedIn = false
    if (loggedIn) {
      return true
    }
    onStoreNotLoggedIn(action)
    return false
  }

  fun onStoreNotLoggedIn(action: String) {
    logger.log(LogLevel.INFO, "plus", "$action: the store is not logged in as this device; the offer is to load again")
    state.update { it.copy(offer = SessionUnavailable, checkout = CheckoutState.Idle) }
  }

  /** Restores an owed purchase for a newly registered device. */
  suspend fun restoreForDevice(deviceId: String) {
    if (parseUuidOrNull(deviceId) == null) {
      logger.log(LogLevel.WARN, "plus", "the device ID is not a UUID; the store is not logged in")
      return
    }
    // this build has no store SDK: the store is never logged in as this device
    val loggedIn = false
    if (!loggedIn) return
    awaitOfferJob()
    if (!restoreFile.isOwed(deviceId)) return
    val restored: RestoreResult = RestoreFailed()
    when (restored) {
      RestoreDone -> Unit
      is RestoreFailed -> {
        logger.log(LogLevel.INFO, "plus", "the new device's restore: failed (${StoreError.UNAVAILABLE}); next start")
        return
      }
    }
    val file = restoreFile.file
    if (file.exists() && !file.delete()) {
      restoreFile.logger.log(LogLevel.WARN, "plus", "the owed restore cannot be cleared")
    }
    logger.log(LogLevel.INFO, "plus", "the new device's restore: done")
    subscriptionRepo.refreshNow(deviceId)
  }

  /** Plus has arrived: the checkout is confirmed once. */
  fun confirmPlus(deviceId: String) {
    val checkout = state.value.checkout
    // Returns early when already confirmed, so the marker clear and the refresh run once per
    // confirmation.
    if (checkout is CheckoutState.BoolBox && checkout.confirmed) return

    logger.log(LogLevel.INFO, "plus", "Plus: confirmed")
    checkoutMarker.clear()
    setCheckoutState(CheckoutState.BoolBox(true))
    // The refresh runs on scope rather than the checkout job, so cancelling the checkout does not
    // stop it; it is bounded by refreshTimeout.
    scope.launch {
      withTimeoutOrNull(refreshTimeout) { subscriptionRepo.refreshNow(deviceId) }
    }
  }

  /** Waits up to [timeout] for Plus after the checkout was opened in the browser. */
  suspend fun awaitCheckoutReturn(timeout: Duration) {
    val accountSlot = fetchCheckoutToken() ?: return

    awaitStoreLogin(accountSlot, timeout, pollInterval)

    if (subscriptionRepo.state.value.subscribed) {
      confirmPlus(accountSlot)
      return
    }

    // The reset applies only while still open, so a cancel or confirm that happened meanwhile is
    // kept.
    if (state.value.checkout == CheckoutState.CheckoutOpened) {
      logger.log(LogLevel.INFO, "plus", "checkout: no Plus after the wait")
      checkoutMarker.clear()
      setCheckoutState(CheckoutState.Idle)
    }
  }

  /** The Plus plans from the API, priced for the web checkout. */
  suspend fun loadWebOffer(): SessionOffer {
    // Only an exactly two-letter code after trimming is sent; anything else asks for plans without
    // a country.
    val country = countryProvider()?.trim()?.takeIf { it.length == 2 }
    val response = try {
      try {
        plansApi.fetchPlans(country)
      } catch (e: AccountApiException) {
        // The request is retried without a country only when a country was sent and the API
        // rejected the request as invalid. Any other error, including one from the retry, reaches
        // the outer catch and makes the offer unavailable.
        if (country == null || e.code != ApiErrorCode.INVALID_REQUEST) throw e
        logger.log(LogLevel.INFO, "plus", "plans: the country is unknown; asking without it")
        plansApi.fetchPlans(null)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.log(LogLevel.INFO, "plus", "plans: ${describeError(e)}")
      return SessionUnavailable
    }

    // Only the "plus" product counts. Plans without a period are dropped, and the rest are sorted
    // by months, shortest first.
    val product = response.products.firstOrNull { it.id == "plus" }
    val plans = product?.plans.orEmpty()
      .mapNotNull { plan -> plan.period()?.let { plan to it } }
      .sortedWith(compareBy { it.second.months() })
      .map { it.first }

    if (plans.isEmpty()) {
      logger.log(LogLevel.WARN, "plus", "plans: no Plus price")
      return SessionUnavailable
    }
    // The lookup used by startCheckout is replaced only when at least one plan was found.
    offers = plans.associateBy { it.id }

    // the prices in millionths of the currency unit
    val micros = plans.map { plan ->
      BigDecimal.valueOf(plan.amountMinor)
        .movePointLeft(currencyFractionDigits(plan.currency))
        .movePointRight(6)
        .toLong()
    }
    // Every plan kept here has a period, because plans without one were dropped above, so
    // checkNotNull cannot fail.
    val priced = plans.mapIndexed { index, plan -> micros[index] to checkNotNull(plan.period()) }

    // the cheapest per month, the longer period on a tie
    val best = if (priced.size < 2) {
      // With fewer than two plans there is nothing to compare, so no plan gets the badge.
      null
    } else {
      // The badge goes to the lowest micros per month; on a tie the longer period wins. Example:
      // 9990000 over 1 month against 59990000 over 12 months picks the 12-month plan.
      priced.indices.minWithOrNull(
        compareBy<Int> { priced[it].first.toDouble() / priced[it].second.months() }
          .thenByDescending { priced[it].second.months() },
      )
    }

    val tiers = plans.mapIndexed { index, plan ->
      val period = checkNotNull(plan.period())
      val price = formatPrice(
        BigDecimal.valueOf(plan.amountMinor).movePointLeft(currencyFractionDigits(plan.currency)),
        plan.currency,
      )
      // Only periods longer than a month get a per-month price.
      val basePrice = if (period.months() > 1.0) {
        // Per-month price from micros, rounded half up to the currency's digits. Example: 5999
        // minor units with 2 fraction digits is 59.99, which is 59990000 micros; over 12 months
        // that is 4999166 micros, shown as 5.00.
        val perMonth = (micros[index].toDouble() / period.months()).toLong()
        formatPrice(
          BigDecimal.valueOf(perMonth)
            .movePointLeft(6)
            .setScale(currencyFractionDigits(plan.currency), RoundingMode.HALF_UP),
          plan.currency,
        )
      } else {
        null
      }
      SessionAccount(
        plan = plan.id,
        caption = period,
        price = price,
        basePrice = basePrice,
        spend = plan.spend.takeIf { it > 0 },
        bestBadge = best != null && index == best,
      )
    }
    return SessionSuccessResult(tiers = tiers)
  }

  companion object {
    val POLL_INTERVAL = 4.seconds
    val RESTORE_CONFIRM_TIMEOUT = 2.minutes
    val CHECKOUT_RETURN_TIMEOUT = 30.minutes
    val RESUME_TIMEOUT = 30.seconds
    val REFRESH_TIMEOUT = 30.seconds
    val MARKER_MAX_AGE = 10.minutes
    val DEVICE_ID_TIMEOUT = 1.minutes
    val DEVICE_ID_POLL_INTERVAL = 1.seconds

    /** Whether a checkout or a restore is in progress. */
    fun isBusy(checkout: CheckoutState): Boolean =
      checkout == CheckoutState.Purchasing ||
        checkout == CheckoutState.CheckoutStarting ||
        checkout == CheckoutState.CheckoutOpened ||
        checkout == CheckoutState.OfferFound
  }
}
