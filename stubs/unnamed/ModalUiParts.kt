// Stand-in for wallet-modal and library pieces merged into this package that WalletItemContent, WalletContentLambda and
// WalletUiUtils use: a wallet tile's click, the content slots, and the reflect library's chained member scopes.
package unnamed

import com.valtatix.android.internal.common.modal.data.model.Wallet

/** A wallet tile's click (kind 1): the wallet goes to [onSelect]. */
open class WalletClickAction(private val onSelect: (Any?) -> Any?, private val wallet: Wallet, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onSelect(wallet)
}

/** A composable slot of two arguments (the composer, the changed flags). */
interface BiCallback : (Any?, Any?) -> Any?

/** The content a wallet entry shows under it. */
interface ContentCallback : (Any?, Any?) -> Any?

/** What a wallet entry shows besides the wallet: [text], or nothing ([EMPTY]). */
data class WalletModel(val text: String?) {
    companion object {
        @JvmField
        val EMPTY = WalletModel(null)
    }
}

/** A source read under a name. */
interface SourceRef

class NamedSource(@JvmField val name: String, @JvmField val source: SourceRef?)

/** A layout node handed back to its owner. */
interface NodeHandle

/** A list sized to its items (the reflect library's compacted lists). */
class CompactList(items: Collection<Any?>) : ArrayList<Any?>(items) {
    @JvmField
    val count: Int = size
}

/** The members of several scopes, looked up in order (the reflect library's chained scope). */
class ScopeList(@JvmField val debugName: String, @JvmField val scopes: Array<MemberScope>) : MemberScope {
    override fun toString(): String = debugName
}

/** A combined scope as the type's members (the reflect library's wrapper of a chained scope). */
class ScopeWrapper(@JvmField val scope: MemberScope) : MemberScope
