package unnamed

/**
 * Native wallet sign-in for the EVM and Solana families. A family whose signer is absent from
 * this build declines with [SignInOutcome.BROWSER].
 */
class NativeSignInHandler(
    val accountManager: AccountManager,
    val eventTracker: DeviceRequest?,
    val solanaSigner: SolanaSigner?,
    val logger: AppLogger,
    val evmSigner: AppKitSigner?,
) {
    /** The signers under the names the sign-in screen reads (SwitchLambda kind 3). */
    val solana: SolanaWalletSigner? get() = solanaSigner as? SolanaWalletSigner
    val evm: AppKitSigner? get() = evmSigner

    /**
     * Without an EVM signer (or the account API) this returns BROWSER and never calls the account
     * manager.
     */
    suspend fun signInEvm(): SignInOutcome {
        val signer = evmSigner
        if (signer == null || eventTracker == null) {
            logger.log(LogLevel.INFO, SCOPE, "evm: not in this build")
            return SignInOutcome.BROWSER
        }
        return accountManager
            .signInNative(eventTracker, SignInRequest.WALLET, false) {
                SuspendTask4(null, signer, WalletSignIn(eventTracker), 2).invoke() as NativeCredential
            }.asResult()
    }

    suspend fun signInSolana(): SignInOutcome {
        val signer = solanaSigner
        if (signer == null || eventTracker == null) {
            logger.log(LogLevel.INFO, SCOPE, "solana: not in this build")
            return SignInOutcome.BROWSER
        }
        return accountManager
            .signInNative(eventTracker, SignInRequest.WALLET, false) {
                SuspendTask4(null, signer, WalletSignIn(eventTracker), 3).invoke() as NativeCredential
            }.asResult()
    }

    companion object {
        private const val SCOPE = "native-sign-in"

        /**
         * The when has no else, so a new NativeSignInResult constant will not compile until it is
         * mapped here.
         */
        fun NativeSignInResult.asResult(): SignInOutcome {
            return when (this) {
                NativeSignInResult.SIGNED_IN -> SignInOutcome.SIGNED_IN
                NativeSignInResult.CANCELLED -> SignInOutcome.CANCELLED
                NativeSignInResult.NO_ACCOUNT_SESSION -> SignInOutcome.BROWSER
                NativeSignInResult.FAILED -> SignInOutcome.FAILED
            }
        }
    }
}
