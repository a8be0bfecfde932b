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
 * The Solana wallet's part of a sign-in: [signIn] runs the wallet with a challenge block, and the
 * block ([invoke]) gives the text to sign for the wallet's address.
 */
interface SolanaSigner {
    suspend fun invoke(address: String): Any?

    suspend fun signIn(challenge: Any): Any?
}
