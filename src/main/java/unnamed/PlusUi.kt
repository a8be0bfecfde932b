package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the offer's feature tiles count: the [locations] (countries) and [nodes] (servers) of the catalogue. */
data class PlanStats(@JvmField val locations: Int, @JvmField val nodes: Int)

/** Where a purchase is, as the offer screen shows it. */
sealed interface PurchasePhase

/** Nothing under way (or a checkout that ended without Plus): the offer is shown. */
object PhaseIdle : PurchasePhase

/** A purchase, a restore or a browser checkout is under way. */
object PhaseWorking : PurchasePhase

/** Plus is being confirmed after a payment. */
object PhaseProcessing : PurchasePhase

/** Plus came. */
object PhaseCompleted : PurchasePhase

object PhaseFailed : PurchasePhase

/** The phase of this state's checkout. */
val PaywallState.purchasePhase: PurchasePhase
    get() = when (val checkout = checkout) {
        CheckoutState.Purchasing, CheckoutState.CheckoutStarting, CheckoutState.CheckoutOpened -> PhaseWorking
        CheckoutState.OfferFound -> PhaseProcessing
        is CheckoutState.BoolBox -> if (checkout.confirmed) PhaseCompleted else PhaseIdle
        is CheckoutState.Failed -> PhaseFailed
        else -> PhaseIdle
    }

/** What the TV's Plus screen shows: the prompt (sign in or go on) or the plans. */
sealed interface OfferMode

object OfferModeCompact : OfferMode

object OfferModePlans : OfferMode

/** The TV Plus screen's steps: from the prompt to the plans and back. */
class OfferFlow {
    @JvmField
    val state = MutableStateFlow<OfferMode>(OfferModeCompact)

    fun showPlans() {
        state.value = OfferModePlans
    }

    fun backToOffer() {
        state.value = OfferModeCompact
    }
}

/** The plans the TV shows, the one chosen ([selectedId]) and whether they are still loading. */
data class TvPlans(
    @JvmField val plans: List<OfferPlan>,
    @JvmField val selectedId: String?,
    @JvmField val loading: Boolean,
)

/** The purchases the offer screen starts: a plan chosen, the checkout, a restore, and loading the offer again. */
interface PurchaseFlow {
    fun selectPlan(plan: String)

    fun startCheckout(confirm: Boolean): CheckoutStart

    fun restore()

    fun retry()
}

/** What a TV purchase is for: the plan's product. */
class PurchaseParams(@JvmField val productId: String)

/** A TV purchase goes on in a checkout on the phone: [payload] is its address (shown as a code). */
class Checkout(@JvmField val payload: String)
