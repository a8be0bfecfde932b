package unnamed

/** What the wallet signed: the text checked by the server and the signature over it. */
interface SignedMessage {
    val signature: String
}

/** A personal_sign signature by [address]. */
data class WalletSignature(val address: String, override val signature: String) : SignedMessage

/** The wallet signed; [value] is the [SignedMessage]. */
data class AuthSuccess(val value: Any?)

/** The wallet could not be used or did not sign; [cause] is kept when there is one. */
data class AuthFailure(val cause: Throwable?, val message: String)

/** The user closed the dialog or refused in the wallet. */
object AuthCancelled
