package unnamed

import kotlin.coroutines.Continuation

/** A wallet sign-in the screen asks for: kind 0 with an EVM wallet, kind 1 with a Solana wallet. */
class WalletSignInBlock(
    private val arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (NativeSignInHandler) -> SignInOutcome {
    override suspend fun invoke(handler: NativeSignInHandler): SignInOutcome =
        if (kind.toInt() == 0) handler.signInEvm() else handler.signInSolana()
}
