package unnamed

import java.io.File
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import java.util.UUID
import kotlin.text.Regex
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where this copy sends a Plus purchase. */
enum class CheckoutTarget {
    WEB,
    STORE,
    NONE,
}

/** The unit of a plan's billing period. */
enum class PeriodUnit(val months: Double) {
    DAY(1.0 / 30),
    WEEK(7.0 / 30),
    MONTH(1.0),
    YEAR(12.0),
}

/** A plan's billing period: [count] units, e.g. 12 months. */
data class BillingPeriod(val count: Int, val unit: PeriodUnit) {
    fun months(): Double = count * unit.months

    companion object {
        /** An ISO 8601 period of one unit ("P1M", "P12M", "P1Y", "P1W", "P7D"), or null for any other text. */
        fun parse(text: String?): BillingPeriod? {
            val match = text?.let { Regex("P(\\d+)([DWMY])").matchEntire(it) } ?: return null
            val count = match.groupValues[1].toIntOrNull()?.takeIf { it > 0 } ?: return null
            val unit = when (match.groupValues[2]) {
                "D" -> PeriodUnit.DAY
                "W" -> PeriodUnit.WEEK
                "M" -> PeriodUnit.MONTH
                else -> PeriodUnit.YEAR
            }
            return BillingPeriod(count, unit)
        }
    }
}

/** A priced plan of the ID-API's plans list: its price in minor units, its period and its checkout page. */
@Serializable
class StorePlan(
    val id: String,
    @SerialName("period") val periodText: String? = null,
    @SerialName("amount_minor") val amountMinor: Long,
    val currency: String,
    /** The free days a plan starts with, 0 for none. */
    @SerialName("trial_days") val spend: Int = 0,
    @SerialName("checkout_url") val checkoutUrl: String,
) {
    fun period(): BillingPeriod? = BillingPeriod.parse(periodText)
}

@Serializable
class PlanProduct(
    val id: String,
    val plans: List<StorePlan> = emptyList(),
)

/** The ID-API's plans answer. */
@Serializable
class PlansResponse(val products: List<PlanProduct> = emptyList())

/**
 * One plan as the offer shows it: its [id], [period], [price], per-month price, free days ([trialDays])
 * and the best-value badge. The checkout code names them plan, caption and spend.
 */
class OfferPlan(
    plan: String,
    caption: BillingPeriod,
    @JvmField val price: String,
    @JvmField val basePrice: String?,
    spend: Int?,
    @JvmField val bestBadge: Boolean,
) {
    @JvmField val id: String = plan
    @JvmField val period: BillingPeriod = caption
    @JvmField val trialDays: Int? = spend

    val plan: String get() = id
    val caption: BillingPeriod get() = period
    val spend: Int? get() = trialDays
}

typealias SessionAccount = OfferPlan

/** The offer's state: loading, loaded (its plans), or why there is none. */
sealed interface OfferStatus

/** Loading, or not asked for yet. */
object OfferLoading : OfferStatus

/** The store gives no offer here. */
object OfferRestricted : OfferStatus

/** The store answered with an error. */
object OfferError : OfferStatus

/** No offer can be had now (no plans, or the plans could not be loaded). */
object OfferUnavailable : OfferStatus

class OfferLoaded(tiers: List<OfferPlan>) : OfferStatus {
    @JvmField val plans: List<OfferPlan> = tiers

    val tiers: List<OfferPlan> get() = plans
}

/** The offer's states under the checkout code's names. */
typealias SessionOffer = OfferStatus
typealias SessionNone = OfferLoading
typealias SessionNoOffer = OfferRestricted
typealias SessionStoreError = OfferError
typealias SessionUnavailable = OfferUnavailable
typealias SessionSuccessResult = OfferLoaded

/** A purchase's progress. */
sealed class CheckoutState {
    object Idle : CheckoutState()

    /** A store purchase is running. */
    object Purchasing : CheckoutState()

    /** A restore is starting. */
    object CheckoutStarting : CheckoutState()

    /** The web checkout is open in the browser. */
    object CheckoutOpened : CheckoutState()

    /** Plus is being confirmed after a purchase. */
    object OfferFound : CheckoutState()

    /** The purchase ended; [confirmed] when Plus came. */
    data class BoolBox(val confirmed: Boolean) : CheckoutState()

    class Failed : CheckoutState()
}

/** Why a checkout could not go on, as a notice shows it. */
enum class CheckoutFailure {
    NO_DEVICE,
    NOTHING_RESTORED,
    RESTORE_FAILED,
}

typealias RestoreState = CheckoutFailure

/** What starting a web checkout did. */
sealed class CheckoutStart {
    /** The checkout page to open. */
    data class Opened(val url: String) : CheckoutStart()

    /** Web checkout is switched off. */
    object Disabled : CheckoutStart()

    /** Nothing to start (no plan, busy or no device). */
    object Skipped : CheckoutStart()
}

/** The offer screen's whole state (the paywall's state). */
data class PaywallState(
    val offer: SessionOffer,
    val selectedSlot: String?,
    val checkout: CheckoutState,
    val checkoutError: CheckoutFailure?,
    /** A store purchase that the store still holds as pending. */
    val phase: CheckoutPhase? = null,
)

enum class CheckoutPhase {
    PENDING,
}

typealias SessionUiState = PaywallState

/** Why the store gave no offer. */
enum class StoreOfferError {
    NOT_IN_THIS_BUILD,
    NETWORK,
    NO_PRODUCTS,
    NOT_LOGGED_IN,
    UNAVAILABLE,
}

class StoreOfferFailure(val reason: StoreOfferError)

enum class StoreError {
    UNAVAILABLE,
}

/** A store restore's outcome. */
sealed interface RestoreResult

object RestoreDone : RestoreResult

class RestoreFailed : RestoreResult

/**
 * The marker of a web checkout opened in the browser: [file] holds the time it was opened, and
 * it counts for [ttl]. It lets a return link find the checkout after a restart.
 */
class CheckoutMarker(
    val file: File,
    val ttl: Duration,
    val logger: AppLogger,
) {
    fun clear() {
        if (file.exists() && !file.delete()) {
            logger.log(LogLevel.WARN, "plus", "the checkout's marker cannot be cleared")
        }
    }
}

/** The store's billing client; this build has none, so nothing calls it. */
interface StoreClient

/** The device id as a UUID, or null when it is not one. */
fun parseUuidOrNull(text: String): UUID? = try {
    UUID.fromString(text)
} catch (e: IllegalArgumentException) {
    null
}

/** The digits after the point in [currency]'s amounts (2 for an unknown code). */
fun currencyFractionDigits(currency: String): Int = try {
    Currency.getInstance(currency).defaultFractionDigits.coerceAtLeast(0)
} catch (e: IllegalArgumentException) {
    2
}

/** [amount] in [currency], as the device's locale writes it. */
fun formatPrice(amount: BigDecimal, currency: String): String {
    val format = java.text.NumberFormat.getCurrencyInstance(Locale.getDefault())
    try {
        format.currency = Currency.getInstance(currency)
    } catch (e: IllegalArgumentException) {
        return amount.toPlainString() + " " + currency
    }
    format.minimumFractionDigits = amount.scale().coerceAtLeast(0)
    format.maximumFractionDigits = amount.scale().coerceAtLeast(0)
    return format.format(amount)
}

object CollectionHelpers {
    /** The plan chosen when none is marked: the first. */
    fun <T> pickDefault(items: List<T>): T? = items.firstOrNull()

    /** Adds [items] to [target] (the wallet SDK's module includes its sub-modules so). */
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, items: Array<out Any?>): Boolean = target.addAll(items)
}

/** A store purchase's outcome; this build has no store SDK, so every purchase fails. */
sealed interface PurchaseOutcome

object PurchaseDone : PurchaseOutcome

object PurchaseCancelled : PurchaseOutcome

object PurchasePending : PurchaseOutcome

class PurchaseFailed : PurchaseOutcome

object PurchaseHost {
    /** The store's purchase screen did not open. */
    fun launchFailed() {
        ErrorLog.info("purchase: the store's screen did not open")
    }
}
