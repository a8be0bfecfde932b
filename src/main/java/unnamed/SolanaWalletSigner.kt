package unnamed

import android.content.Context
import android.net.Uri

/**
 * The Solana wallet sign-in: one session with the wallet app (through the mobile wallet adapter
 * [client]) that authorizes the app for [request] and signs the challenge for the wallet's account.
 */
class SolanaWalletSigner(
    @JvmField val context: Context,
    @JvmField val logger: AppLogger,
    private val request: SolanaRequest,
    private val client: WalletAdapterClient,
) : SolanaSigner {
    /** The graph's signer (kind 4): the app as wallets know it (AppKitSigner's metadata), on mainnet, through the wallet adapter. */
    constructor(context: Context, logger: AppLogger) : this(
        context,
        logger,
        SolanaRequest(SolanaRequest.ConnectionIdentity(Uri.parse(AppKitSigner.appMetaData.url), null, AppKitSigner.appMetaData.name), "mainnet" to "mainnet-beta"),
        WalletAdapterClient(),
    )

    /** The wallet signer has no challenge of its own: a sign-in's block gives it. */
    override suspend fun invoke(address: String): Any? = throw IllegalStateException("the wallet signer gives no challenge")

    /**
     * Runs the wallet with [challenge] (a block that gives the text to sign for an address): a
     * signature, else the failure of the challenge or that the wallet signed nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun signIn(challenge: Any): Any? {
        val block = challenge as? SolanaSigner ?: SolanaSigner { address -> (challenge as suspend (String) -> Any?)(address) }
        val params = SolanaParams()
        val sign = SolanaRequestResolver(block, params, 1)
        val signed = (SolanaRequestResolver(request, sign, 0).invoke(client, ProtocolInfo(ProtocolVersion.V1)) as ResultBox<*>).value
        return if (signed is SignatureResult) {
            AuthSuccess(signed)
        } else {
            logger.log(LogLevel.INFO, "solana-wallet", "the wallet signed nothing")
            AuthFailure(params.error, "the wallet signed nothing")
        }
    }
}
