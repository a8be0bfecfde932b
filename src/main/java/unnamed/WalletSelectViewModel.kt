/*
 * Backs a wallet-selection screen. It exposes wallet search results and modal state as lazily
 * shared StateFlows. Navigation calls go to a navigator holder and connect calls go to a pairing
 * connector. Its dependencies come from wcKoinApp when it is constructed. The init block builds a
 * combined pairing flow, starts a listener on ModalEventBus events and launches a startup task,
 * all within viewModelScope, so they end when the ViewModel is cleared. Opening or selecting a
 * wallet sends a SELECT_WALLET telemetry event. start and connectToWallet pair using the chain
 * groups built once by buildChainGroups.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.internal.common.wcKoinApp
import com.valtatix.android.pulse.domain.SendEventInterface
import com.valtatix.android.pulse.model.properties.Properties
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.appkit.ui.navigation.Navigator
import com.valtatix.appkit.ui.routes.connect.ParingController
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WalletSelectViewModel : ViewModel(), Navigator, ParingController {

    companion object {
        // Groups the configured chains by namespace into a connect proposal
        fun buildChainGroups(): ProposalNamespaces {
            // The key is constant, so every element lands under "eip155". The map has one entry,
            // or none if a_2 is empty.
            val grouped = com.valtatix.appkit.client.a.a_2.groupBy { "eip155" }
            val map = grouped.map { (namespace, chains) ->
                val chainIds = chains.map { it.caipChainId }
                // Methods and events are merged across chains and deduplicated. For example, two
                // chains that both list one method yield it once.
                val methods = chains.flatMap { it.requiredMethods + it.optionalMethods }.distinct()
                val events = chains.flatMap { it.events }.distinct()
                namespace to NamespaceProposal(chainIds, methods, events)
            }
            return ProposalNamespaces(map.toMap())
        }
    }

    private val navigator = StateHolder2(15.toByte())
    private val connectionHandler = PairingConnector()
    val logger: Logger = wcKoinApp.koin.get()
    val walletSearch = WalletsStateHolder(PayTrace(this, 3.toByte()))
    val walletStorage: WalletStorage = wcKoinApp.koin.get()
    private val recentStorage: RecentStorage = wcKoinApp.koin.get()
    val walletRepository: WalletRepository = wcKoinApp.koin.get()
    private val eventSender: SendEventInterface = wcKoinApp.koin.get()

    /** The telemetry events as the wallet-help button sends one (ActionLambda kind 9). */
    val events: SendEventInterface
        get() = eventSender
    private val pairingFlow: CombinedFlow

    /**
     * Built once per ViewModel, so later connects reuse the same proposal.
     */
    private var chains: ProposalNamespaces = buildChainGroups()

    val loadingState = MutableStateFlow(false)
    val connectingState = MutableStateFlow(false)

    /** After a failed connect (SuspendTaskLambda kind 4): busy is off, failed on, and [connector] pairs again. */
    val busy: MutableStateFlow<Boolean>
        get() = connectingState
    val failed = MutableStateFlow(false)
    val connector: WalletSelectViewModel
        get() = this
    private var selectedWallet: Wallet? = null

    /**
     * Collection of the search results starts at the first subscriber and then stays active until
     * viewModelScope ends. Until the first value arrives, collectors see an empty WalletsState().
     */
    val walletState: StateFlow<WalletsState> = walletSearch.searchResults
        .stateIn(viewModelScope, SharingStarted.Lazily, WalletsState())

    val modalState: StateFlow<*> = ModalStateFlow(walletSearch.stateFlow, 1.toByte())
        .stateIn(viewModelScope, SharingStarted.Lazily, ModalUiState())

    init {
        pairingFlow = CombinedFlow(
            CountryFlowState(wcKoinApp.koin.get<PairingRepository>().source.sessionEvents, 2.toByte()),
            this,
            5.toByte(),
        )
        // Each filtered modal event is handled by SuspendTaskLambda, one at a time, inside
        // viewModelScope.
        FilteredFlow(ModalEventBus.events, 2.toByte())
            .onEach(SuspendTaskLambda(this, null, 4.toByte()) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        viewModelScope.launch(block = StartupTask(this, null, 0.toByte()))
    }

    override fun connect(
        namespace: String,
        chainId: String,
        chainGroups: ProposalNamespaces,
        connectCallback: (Any?) -> Any?,
        errorCallback: (Any?) -> Any?,
    ) = connectionHandler.connect(namespace, chainId, chainGroups, connectCallback, errorCallback)

    /** Pairs with the wallet again, for the chains set (the [connector]'s start). */
    fun start(onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) =
        connect("eip155", com.valtatix.appkit.client.a.a_2.first().caipChainId, chains, onSuccess, onFailure)

    /** Opens [name]'s wallet on [platform]: the pairing link goes to [onLink]. */
    fun openWallet(name: String, platform: String, onLink: (Any?) -> Any?) {
        eventSender.send(Props("TRACE", "SELECT_WALLET", Properties(null, name, null, null, null, platform)))
        // The pairing link reaches onLink as the success callback of start. start takes the first
        // entry of a_2 as its chain id, so an empty a_2 throws NoSuchElementException.
        start(onLink, PayTrace(this, 6.toByte()))
    }

    fun connectToWallet(namespace: String, chainId: String, callback: (Any?) -> Any?) {
        // Unlike start, the caller picks the namespace and chain id, while the proposal is still
        // the stored chains.
        connect(namespace, chainId, chains, callback, PayTrace(this, 6.toByte()))
    }

    override fun authenticate(
        namespace: String,
        chainId: String,
        authParams: AuthParams,
        nativeAppLink: String?,
        authCallback: (Any?) -> Any?,
        errorCallback: (Any?) -> Any?,
    ) {
        throw NullPointerException()
    }

    /**
     * These navigation members only delegate to the navigator holder.
     */
    override fun popBackStack() = navigator.popBackStack()

    override fun popBackStack(route: String, inclusive: Boolean) = navigator.popBackStack(route, inclusive)

    override fun navigateTo(route: String) = navigator.navigateTo(route)

    override fun closeModal() = navigator.closeModal()

    override fun showError(error: String) = navigator.showError(error)

    /**
     * Navigation events come from the holder's secondary flow, cast to a SharedFlow.
     */
    override fun getNavigationEvents(): SharedFlow<*> = navigator.secondary as SharedFlow<*>

    override fun getUri(): String = connectionHandler.getUri()

    fun selectWallet(wallet: Wallet) {
        val name = wallet.name
        wallet.isWalletInstalled
        // A wallet with both a mobile app and a web app reports "undefined", the same value as a
        // wallet with neither.
        val platform = when {
            wallet.hasMobileWallet && wallet.hasWebApp -> "undefined"
            wallet.hasMobileWallet -> "mobile"
            wallet.hasWebApp -> "web"
            else -> "undefined"
        }
        val properties = Properties(null, name, null, null, null, platform)
        eventSender.send(Props("TRACE", "SELECT_WALLET", properties))

        val walletId = wallet.id
        // Stores the id as the recent wallet. apply writes to disk in the background and does not
        // block.
        walletStorage.preferences.sharedPreferences.edit().putString("w3m_recent_wallet_id", walletId).apply()

        // Recomputes the current items with this wallet marked as recent and emits them, so the
        // list updates without a new search.
        val updatedList = CommonUtils.markRecentWallets(wallet.id, walletSearch.stateFlow.value.items)
        walletSearch.stateFlow.tryEmit(WalletsState(updatedList as List<Wallet>))

        // The route joins id and name with "&". For example, id "abc" and name "Foo" give
        // "redirect/abc&Foo".
        navigator.navigateTo("redirect/${wallet.id}&${wallet.name}")
    }
}
