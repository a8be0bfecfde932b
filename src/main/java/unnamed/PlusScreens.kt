package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The Plus offer's models and callbacks: the phone's offer (paywallRoute) and the TV's plans
// (tvPlanScreen).

/** The offer as the offer screen draws it: the offer's [status], the plan chosen and the purchase's [phase]. */
data class OfferUiState(
    @JvmField val status: OfferStatus,
    @JvmField val selectedId: String?,
    @JvmField val phase: PurchasePhase,
)

/** The offer screen's state of a paywall state. */
fun PaywallState.toOfferUiState(): OfferUiState = OfferUiState(offer, selectedSlot, purchasePhase)

/** The offer's counts (featureStats): the catalogue's countries and their servers; none before the countries are loaded. */
fun AppNavigator.planStats(): PlanStats {
    val catalogue = (this as CountryGraphRepository).catalogue
    val countries = (catalogue.status.value as? CatalogueReady)?.let { catalogue.cachedCountries(it.key) }.orEmpty()
    return PlanStats(countries.size, countries.sumOf { it.serverCount })
}

/** The phone's Plus offer: its state and the purchases started from it (the graph's checkout). */
class PaywallModel(navigator: AppNavigator) : ViewModel() {
    @JvmField
    val purchases: PlusCheckoutManager = (navigator as CountryGraphRepository).plusCheckoutManager

    @JvmField
    val state: StateFlow<PaywallState> = purchases.uiState

    init {
        // The offer is loaded when it opens (a load under way, or an offer loaded, is kept).
        purchases.refreshOffer()
    }
}

/** The Plus offer's links: opened in the browser; the subscription's management page. */
object PlusLinks {
    @JvmStatic
    fun open(context: android.content.Context, url: String?): Any? {
        if (url != null) openLink(context, url)
        return Unit
    }

    /** Where the subscription is managed (its store's page), or null while there is none. */
    @JvmStatic
    fun manageUrl(navigator: AppNavigator): String? =
        SubscriptionHelper.buildSubscriptionState((navigator as CountryGraphRepository).plusCheckoutManager.subscriptionRepo.state.value, null, 4).link?.url
}

/** Where a TV purchase is: nothing under way, waiting for the checkout, the checkout's address shown (as a code). */
sealed interface PurchaseUiState {
    object Idle : PurchaseUiState

    object Loading : PurchaseUiState

    class Shown(@JvmField val payload: String) : PurchaseUiState
}

/**
 * The TV's Plus plans: the plans of the offer (the chosen one marked), why they are missing, the
 * steps from the prompt to the plans ([offer]) and a purchase (DataStoreCollector kind 5): the
 * checkout's address is shown to be opened on the phone, then Plus is waited for.
 */
class TvPlanModel(navigator: AppNavigator, route: Any?) : ViewModel() {
    private val graph = navigator as CountryGraphRepository
    private val manager: PlusCheckoutManager = graph.plusCheckoutManager
    private val selected = MutableStateFlow<String?>(null)

    @JvmField
    val offer: OfferFlow = RouteTarget.offerOf(route)

    @JvmField
    val plans: StateFlow<TvPlans> = combine(manager.uiState, selected) { paywall, chosen ->
        val status = paywall.offer
        TvPlans(if (status is OfferLoaded) status.plans else emptyList(), chosen ?: paywall.selectedSlot, status == OfferLoading)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, TvPlans(emptyList(), null, true))

    @JvmField
    val error: StateFlow<String?> = manager.uiState.map { it.checkoutError?.toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val state = MutableStateFlow<PurchaseUiState>(PurchaseUiState.Idle)

    @JvmField
    val logger: Logger = graph.logger

    init {
        // The offer is loaded when the plans open, as on the phone (PaywallModel).
        manager.refreshOffer()
    }

    /** Starts the checkout of the plan: its address, or how the start ended. */
    @JvmField
    val purchase: suspend (PurchaseParams) -> Any? = { params ->
        manager.selectPlan(params.productId)
        when (val start = manager.startCheckout(false)) {
            is CheckoutStart.Opened -> Checkout(start.url)
            else -> start
        }
    }

    /** Waits for Plus after the checkout was shown; the purchase's phase then. */
    @JvmField
    val scope: suspend () -> Any? = {
        manager.awaitCheckoutReturn(30.minutes)
        manager.uiState.value.purchasePhase
    }

    fun choose(plan: OfferPlan) {
        selected.value = plan.id
    }

    fun reload() = manager.retry()

    /** Buys the chosen plan. */
    fun confirm() {
        val id = plans.value.selectedId ?: return
        viewModelScope.launch { DataStoreCollector(this@TvPlanModel, PurchaseParams(id), 5).invoke(null) }
    }

    /** How a purchase ended: the plans show again. */
    fun handleResult(result: Any?) {
        logger.log(LogLevel.INFO, "tv-plus", "purchase: " + result)
        state.value = PurchaseUiState.Idle
    }

    /** The TV activity's result launcher is not needed: the checkout opens on the phone. */
    fun attach(activity: Activity?) {
    }
}

/** The TV plans' model under the name the purchase's body casts to. */
typealias PurchaseViewModel = TvPlanModel

/** The TV Plus route's target: its entry's route, and the steps of its offer. */
class RouteTarget(@JvmField val route: Any?) {
    @JvmField
    val offer: OfferFlow = offerOf(route)

    companion object {
        /** The process's offer steps by route (a test host that starts a new app in the same JVM forgets them). */
        @JvmField
        val offers = java.util.WeakHashMap<Any, OfferFlow>()

        /** The offer steps of a route (one per navigation to the Plus route). */
        @JvmStatic
        fun offerOf(route: Any?): OfferFlow = synchronized(offers) { offers.getOrPut(route ?: Unit) { OfferFlow() } }
    }
}

/**
 * The Plus screens' view-model initializers: 10 the TV host's model, 11 the phone's offer, 12 the
 * TV plans (with the route the entry holds).
 */
class ViewModelCreator(private val navigator: AppNavigator, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = when (kind.toInt()) {
        10 -> HostModel(navigator)
        11 -> PaywallModel(navigator)
        else -> TvPlanModel(navigator, (extras as ExtrasBundle).route())
    }
}

/** The offer's purchases: kind 0 buys the chosen plan (its checkout opens in the browser), kind 1 restores. */
class PurchaseAction(private val purchases: PurchaseFlow, private val router: ScreenRouter, private val target: RouteTarget, private val kind: Byte) :
    () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() == 1) {
            purchases.restore()
        } else {
            val start = purchases.startCheckout(false)
            if (start is CheckoutStart.Opened) router.openLink(start.url)
        }
        return Unit
    }
}

/** A plan chosen: kind 11 on the phone's offer (the plan's id), kind 12 on the TV (the plan, then bought). */
class PlanChooser(private val first: Any, private val router: ScreenRouter, private val target: Any?, private val kind: Byte) : (Any?) -> Any? {
    constructor(router: ScreenRouter, target: RouteTarget, model: TvPlanModel, kind: Byte) : this(model, router, target, kind)

    override fun invoke(plan: Any?): Any? {
        if (kind.toInt() == 12) {
            val model = first as TvPlanModel
            model.choose(plan as OfferPlan)
            model.confirm()
        } else {
            (first as PurchaseFlow).selectPlan(plan as String)
        }
        return Unit
    }
}

/** The TV plans' confirm (kind 24): the chosen plan is bought. */
class PlanConfirm(private val router: ScreenRouter, private val target: RouteTarget, private val model: TvPlanModel, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        model.confirm()
        return Unit
    }
}

/** The TV offer's continue (kind 3): signed in, the plans show; else the sign-in by code opens (for Plus). */
class ContinueAction(private val hasAccount: Boolean, private val router: ScreenRouter, private val target: RouteTarget, private val kind: Byte) :
    () -> Any? {
    override fun invoke(): Any? {
        if (hasAccount) target.offer.showPlans() else router.open(NameArgs("Plus"))
        return Unit
    }
}

/** The TV offer's prompt buttons: kind 4 signs in by code (for Plus), kind 5 leaves the offer. */
class RouteAction(private val router: ScreenRouter, private val target: RouteTarget, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() == 4) router.open(NameArgs("Plus")) else router.back()
        return Unit
    }
}

/** The offer's close (kind 3). */
class CloseAction(private val router: ScreenRouter, private val target: RouteTarget, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        router.back()
        return Unit
    }
}

/** The offer closes once the VPN is connected (an effect keyed on whether it is). */
class ConnectionWatcher(private val connected: Boolean, private val router: ScreenRouter, private val target: RouteTarget, private val completion: Any?) :
    SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (connected) router.back()
        return Unit
    }
}

/** The TV plans' activity (kind 2, a disposable effect keyed on the model and the activity). */
class BillingLauncher(private val model: TvPlanModel, private val activity: Activity?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        model.attach(activity)
        return DisposableEffectResult { model.attach(null) }
    }
}

/** A bound method reference of one argument: 21 TvPlanModel.choose, 25 ProtocolViewModel.toggle. */
class OneArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    BoundReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            21 -> (boundReceiver as TvPlanModel).choose(value as OfferPlan)
            else -> (boundReceiver as ProtocolViewModel).toggle(value as ServerType)
        }
        return Unit
    }
}

/** A bound method reference of no argument: 17 TvPlanModel.reload, 18 OfferFlow.backToOffer, 19 PurchaseFlow.retry, 28 ProtocolViewModel.showAllProtocols. */
class NoArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    BoundReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            17 -> (boundReceiver as TvPlanModel).reload()
            18 -> (boundReceiver as OfferFlow).backToOffer()
            19 -> (boundReceiver as PurchaseFlow).retry()
            else -> (boundReceiver as ProtocolViewModel).showAllProtocols()
        }
        return Unit
    }
}
