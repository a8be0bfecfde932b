// Stand-in for the wallet-connection SDK's store of recently used wallets (the modal's "recent" mark).
package unnamed

import android.content.Context

/** The ids of the wallets used last, newest first, kept in the modal's preferences. */
class RecentStorage(context: Context) {
    val preferences = context.getSharedPreferences("wc_recent_wallets", Context.MODE_PRIVATE)
}
