// Stand-in for the wallet-connection SDK's wallet-list entry.
package com.valtatix.android.internal.common.modal.data.model

data class Wallet(
    val id: String,
    val name: String,
    val imageUrl: String,
    val mobileLink: String?,
    val webAppLink: String?,
    val linkMode: String?,
    val isWalletInstalled: Boolean = false,
    var isRecent: Boolean = false,
) {
    val hasMobileWallet: Boolean
        get() = mobileLink != null

    val hasWebApp: Boolean
        get() = webAppLink != null
}
