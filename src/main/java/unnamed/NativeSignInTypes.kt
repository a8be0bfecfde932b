package unnamed

/** How a native (wallet) sign-in ended, for the sign-in screen. */
enum class SignInOutcome {
    SIGNED_IN,
    CANCELLED,
    BROWSER,
    FAILED,
}

/**
 * The account API as a wallet sign-in uses it: the wallet's challenge and its check
 * (WalletSignIn.Backend), then a sign-in code for the credential it gave (NativeAuthProvider).
 */
interface DeviceRequest : NativeAuthProvider, WalletSignIn.Backend

/**
 * The Solana wallet's part of a sign-in: a challenge block ([invoke]) gives the text to sign for the
 * wallet's address; the wallet signer (SolanaWalletSigner) runs the wallet with such a block ([signIn]).
 */
fun interface SolanaSigner {
    suspend fun invoke(address: String): Any?

    /** A challenge block signs nothing itself. */
    suspend fun signIn(challenge: Any): Any? = AuthFailure(null, "not a wallet signer")
}
