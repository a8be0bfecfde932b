// Stand-in for the wallet-connection SDK's modal state: the wallet list, its holder and flows, the modal's event bus and stores.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.valtatix.android.internal.common.modal.data.model.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/** The wallets the modal lists, and whether more are being added to them ([MergeMode.APPEND]). */
data class WalletsState(val items: List<Wallet> = emptyList(), val mode: MergeMode = MergeMode.REFRESH)

/** How a page of wallets joins the list: in place of it, or added to it. */
enum class MergeMode { REFRESH, APPEND }

/** The listed wallets under the name the wallet grid (SwitchLambda kind 4) reads them by. */
typealias WalletGroup = WalletsState

/** Holds the listed wallets; [onLoad] is told when more are wanted. */
class WalletsStateHolder(private val onLoad: (Any?) -> Any?) {
    val stateFlow = MutableStateFlow(WalletsState())

    val searchResults: Flow<WalletsState> = stateFlow
}

/** What the modal shows. */
data class ModalUiState(val wallets: List<Wallet> = emptyList())

/** The wallet list as modal states. */
class ModalStateFlow(private val source: Flow<WalletsState>, private val kind: Byte) : Flow<ModalUiState> {
    override suspend fun collect(collector: FlowCollector<ModalUiState>) {
        source.collect { collector.emit(ModalUiState(it.items)) }
    }
}

/** [source]'s values for a collector of the view model: kind 2 only the failures (FailureState). */
class FilteredFlow(private val source: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { if (it != null && (kind.toInt() != 2 || it is FailureState)) collector.emit(it) }
    }
}

/** Joins [source] with its owner. */
class CombinedFlow(private val source: Flow<Any?>, private val owner: Any?, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}

/** The modal's events (snack bars, errors, closing) and the relay connection's state. */
object ModalEventBus {
    val mutableEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val events: SharedFlow<Any?> = mutableEvents

    /** The relay connection's state. */
    val mutableStatus = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** The modal's stored choices (the recent wallet). */
class WalletStorage(context: Context) {
    val preferences = Preferences(context.getSharedPreferences("wc_wallet_store", Context.MODE_PRIVATE))

    class Preferences(val sharedPreferences: SharedPreferences)
}

/** Where the modal's wallet list comes from: the wallet apps of this world (the relay's wallet, see WalletRelay). */
class WalletRepository {
    suspend fun getWallets(): List<Wallet> = listOf(
        Wallet("relay-wallet", "Wallet", "", "wallet://", null, null, isWalletInstalled = true),
    )
}

/** Pairings and the sessions made over them. */
class PairingRepository {
    val source = Source()

    class Source {
        val sessionEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }
}
