package unnamed

import com.valtatix.android.internal.common.modal.data.model.Wallet

/** Comparators of the lists (R8 merged them under one name): kind 12 the cities by their backend priority, 27 the recent wallet first. */
class WalletComparator(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        12 -> (a as ServerLocation).priority.compareTo((b as ServerLocation).priority)
        else -> (b as Wallet).isRecent.compareTo((a as Wallet).isRecent)
    }
}
