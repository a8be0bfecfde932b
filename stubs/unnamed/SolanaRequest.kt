// Stand-in for the mobile wallet adapter's client-side state: the app identity, the chain, the stored auth token and wallet URI.
package unnamed

import android.net.Uri

class SolanaRequest(
    val identity: ConnectionIdentity,
    /** The V1 chain name (first) and the legacy cluster name (second). */
    val chainInfo: Pair<String, String>,
) {
    /** The stored auth token, reused to reauthorize. */
    var url: String? = null

    /** The wallet's https base URI, when it gave one. */
    var walletUri: Uri? = null

    class ConnectionIdentity(val identityUri: Uri?, val iconUri: Uri?, val identityName: String?)
}
