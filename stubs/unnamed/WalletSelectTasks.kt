// Stand-in for the wallet modal's view-model lambdas merged into this package: loading the wallet list at start and showing errors.
package unnamed

import com.valtatix.android.internal.common.modal.data.model.Wallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The modal's error callbacks: kind 3 shows a message of the wallet list, kind 6 a connect failure (also logged). */
class PayTrace(private val viewModel: WalletSelectViewModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            3 -> viewModel.showError(arg as String? ?: "Something went wrong")
            else -> {
                val error = arg as Throwable
                viewModel.showError(error.localizedMessage ?: "Something went wrong")
                viewModel.logger.error(error)
            }
        }
        return Unit
    }
}

/** The modal's start (kind 0): loads the wallets, marks the one used last and lists them. */
class StartupTask(private val viewModel: WalletSelectViewModel, private val unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        try {
            val wallets = viewModel.walletRepository.getWallets()
            val recent = viewModel.walletStorage.preferences.sharedPreferences.getString("w3m_recent_wallet_id", null)
            @Suppress("UNCHECKED_CAST")
            val marked = CommonUtils.markRecentWallets(recent, wallets) as List<Wallet>
            viewModel.walletSearch.stateFlow.value = WalletsState(marked)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PayTrace(viewModel, 3).invoke(e.localizedMessage)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
