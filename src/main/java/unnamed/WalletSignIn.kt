package unnamed

import kotlin.jvm.internal.Ref

/** A wallet sign-in against the server: it hands out the challenge and checks the signature. */
class WalletSignIn(val backend: Backend) {
    interface Backend {
        suspend fun challenge(address: String, chain: String): SignInChallenge

        suspend fun verify(message: String, signature: String): Any?
    }
}

/** Fetches the challenge for the wallet's address and keeps it in [challenge]; the wallet signs its text. */
class EvmSignInBlock(
    private val signIn: WalletSignIn,
    private val challenge: Ref.ObjectRef<SignInChallenge?>,
    private val unused: Any?,
) : suspend (String, String) -> String {
    override suspend fun invoke(address: String, chain: String): String {
        val issued = signIn.backend.challenge(address, chain)
        challenge.element = issued
        return issued.text
    }
}

/** The Solana sign-in's block (SuspendTask4 kind 3): fetches the challenge for the wallet's address on Solana and keeps it; the wallet signs its text. */
class SolanaSignInBlock(
    private val signIn: WalletSignIn,
    private val challenge: Ref.ObjectRef<SignInChallenge?>,
    private val unused: Any?,
    private val kind: Int,
) : SolanaSigner {
    override suspend fun invoke(address: String): Any? {
        val issued = signIn.backend.challenge(address, "solana:mainnet")
        challenge.element = issued
        return issued.text
    }
}
