// Stand-in for the wallet-connection SDK's modal snack-bar message: it stays shown until its continuation is resumed.
package com.valtatix.appkit.ui.components.internal.snackbar

import kotlinx.coroutines.CancellableContinuation
import unnamed.MessageType
import unnamed.ToastLength

class SnackBarEvent(
    val type: MessageType,
    val message: String,
    val duration: ToastLength,
    val continuation: CancellableContinuation<Any?>,
) {
    /** Closes the message: the caller that showed it goes on. */
    fun dismiss() {
        if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
    }
}
