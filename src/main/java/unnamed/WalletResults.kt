package unnamed

import io.fenvetra.dvpn.core.data.account.NativeSignInCancelled

object WalletResults {
    /** The signed message of a wallet sign-in, or the way it ended as an exception. */
    fun unwrap(result: Any?): SignedMessage = when (result) {
        is AuthSuccess -> result.value as SignedMessage
        is AuthFailure -> throw result.cause ?: IllegalStateException(result.message)
        else -> throw NativeSignInCancelled()
    }
}
