package unnamed

/**
 * Native wallet sign-in for the EVM and Solana families. A family whose signer is absent from
 * this build declines with [SignInOutcome.BROWSER].
 */
class NativeSignInHandler(
    val accountManager: AccountManager,
    val eventTracker: DeviceRequest?,
    val solanaSigner: SolanaSigner?,
    val logger: Logger3,
    val evmSigner: AppKitSigner?,
) {
    /**
     * Without an EVM signer this returns BROWSER and never calls the account manager.
     */
    suspend fun signInEvm(): SignInOutcome {
        val signer = evmSigner
        if (signer == null) {
            logger.log(LogLevel.INFO, SCOPE, "evm: not in this build")
            return SignInOutcome.BROWSER
        }
        return accountManager
            .signInNative(eventTracker, SignInRequest.WALLET, false) { _, message ->
                signer.signMessage(message)
            }.asResult()
    }

    suspend fun signInSolana(): SignInOutcome {
        val signer = solanaSigner
        if (signer == null) {
            logger.log(LogLevel.INFO, SCOPE, "solana: not in this build")
            return SignInOutcome.BROWSER
        }
        return accountManager
            .signInNative(eventTracker, SignInRequest.WALLET, false) { _, message ->
                signer.signMessage(message)
            }.asResult()
    }

    companion object {
        private const val SCOPE = "native-sign-in"

        /**
         * The when has no else, so a new NativeResult constant will not compile until it is mapped
         * here.
         */
        fun NativeResult.asResult(): SignInOutcome {
            return when (this) {
                NativeResult.SIGNED_IN -> SignInOutcome.SIGNED_IN
                NativeResult.CANCELLED -> SignInOutcome.CANCELLED
                NativeResult.BROWSER -> SignInOutcome.BROWSER
                NativeResult.FAILED -> SignInOutcome.FAILED
            }
        }
    }
}
