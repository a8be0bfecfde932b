// Stand-in for the wallet modal's chain picker pieces that ComposeUtilsKt's wallet parts use: the sheet's model, its pick
// and dismiss, the chain row's items and a wallet row's click (their restart blocks: WalletModalRestartBlocks.kt).
package unnamed

import com.valtatix.android.internal.common.modal.data.model.Wallet
import kotlinx.coroutines.flow.MutableStateFlow

/** The chain picker sheet: whether it shows, and the chosen chain (AppKit's selected chain). */
class WalletSheetModel {
    @JvmField val visible = MutableStateFlow(false)
    @JvmField val selection = MutableStateFlow<SelectedWallet?>(com.valtatix.appkit.client.a.b)

    fun select(chain: ChainConfig) {
        com.valtatix.appkit.client.a.b = chain
        selection.value = chain
        visible.value = false
    }

    fun dismiss() {
        visible.value = false
    }
}

/** A chain picked in the sheet (kind 2). */
class WalletPickHandler(private val sheet: WalletSheetModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(chain: Any?): Any? {
        sheet.select(chain as ChainConfig)
        return Unit
    }
}

/** The sheet closed (kind 3). */
class WalletDismissHandler(private val sheet: WalletSheetModel, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        sheet.dismiss()
        return Unit
    }
}

/** A wallet row's click (kind 0): the wallet goes to [onClick]. */
class WalletClick(onClick: (Any?) -> Any?, wallet: Wallet, kind: Byte) : WalletClickAction(onClick, wallet, kind)

/** The chain row's content (kind 1): one item per chain, its name, clickable to pick it. */
class WalletListItems(
    private val chains: List<*>,
    private val selected: SelectedWallet?,
    private val onSelect: (Any?) -> Any?,
    private val kind: Byte,
) : (Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as ListScope).items(chains.size, null, null, this)
        return Unit
    }

    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val chain = chains[index as Int] as ChainConfig
        val name = if (chain === selected) "✓ " + chain.chainName else chain.chainName
        val modifier = ClickModifiers.clickable(EmptyModifier.INSTANCE, true, null, null, { onSelect(chain) }, 14)
        TextComposables.text(name, modifier, 0L, 0L, 0L, null, 0L, 1, true, 1, 1, TextStyles.label, composer as Composer, 0, 0, 0)
        return Unit
    }
}
