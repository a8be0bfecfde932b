// Stand-in for the wallet-connection SDK's modal pairing: the user's pick of a wallet becomes a session proposal (AppKit.connect).
package unnamed

import com.valtatix.appkit.client.AppKit

/** One namespace of a session proposal: its chains, methods and events. */
data class NamespaceProposal(val chains: List<String>, val methods: List<String>, val events: List<String>)

/** The namespaces a session is proposed for. */
data class ProposalNamespaces(val namespaces: Map<String, NamespaceProposal>)

/** What a sign-in with the wallet (SIWE) asks for. */
data class AuthParams(val chains: List<String>, val domain: String, val nonce: String, val uri: String, val statement: String?)

class PairingConnector {
    @Volatile private var uri: String = ""

    /** Pairs with the wallet and proposes the namespaces' chains; [onSuccess] gets the pairing URI. */
    fun connect(
        namespace: String,
        chainId: String,
        chainGroups: ProposalNamespaces,
        onSuccess: (Any?) -> Any?,
        onError: (Any?) -> Any?,
    ) {
        val chains = chainGroups.namespaces.values.flatMap { it.chains }.ifEmpty { listOf(chainId) }
        AppKit.connect(chains, { pairingUri ->
            uri = pairingUri
            onSuccess(pairingUri)
        }, { onError(it) })
    }

    /** The last pairing URI (what the modal shows as a QR code). */
    fun getUri(): String = uri
}
