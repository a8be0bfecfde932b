// Stand-in part of the wallet modal (see WalletModalParts.kt): the restart blocks of its composables, which name ComposeUtilsKt and so join the build with the cycle (cycle.txt).
package unnamed

import com.valtatix.android.internal.common.modal.data.model.Wallet

/** The restart blocks of ComposeUtilsKt's wallet parts: the composable again with its arguments. */
class WalletListRestartBlock(
    private val wallets: List<*>,
    private val selected: SelectedWallet?,
    private val onSelect: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeUtilsKt.walletList(wallets, selected, onSelect, composer as UiComposer, changed or 1)
        return Unit
    }
}

class WalletSectionRestartBlock(
    private val wallets: List<*>,
    private val selected: SelectedWallet?,
    private val onSelect: (Any?) -> Any?,
    private val onClose: () -> Any?,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeUtilsKt.walletSection(wallets, selected, onSelect, onClose, composer as UiComposer, changed or 1)
        return Unit
    }
}

class WalletItemRestartBlock(
    private val wallet: Wallet,
    private val onClick: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeUtilsKt.walletItem(wallet, onClick, composer as UiComposer, changed or 1)
        return Unit
    }
}
