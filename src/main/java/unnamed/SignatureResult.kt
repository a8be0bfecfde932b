package unnamed

/** A Solana sign-in signature: the account's base58 address and the base58 signature. */
data class SignatureResult(val address: String, override val signature: String) : SignedMessage

/** Keeps what went wrong while the challenge was fetched for the wallet. */
class SolanaParams : java.io.Serializable {
    var error: Throwable? = null
}
