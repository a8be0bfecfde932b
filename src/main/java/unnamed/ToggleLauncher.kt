/*
 * Starts or releases a pending token. Variant 0 creates one only if none is pending, and any other
 * variant releases the current one. Each step is launched only when a source exists.
 */
package unnamed

import kotlinx.coroutines.launch

fun toggleLauncher(owner: VpnTunnelController, variant: Byte) {
    when (variant.toInt()) {
        0 -> {
            if (owner.pending == null) {
                val token = PendingToken()
                val source = owner.source
                if (source != null) {
                    owner.coroutineScope().launch(block = SuspendStepLambda(source, token, null, 0))
                }
                // Set even without a source, so repeat start calls do nothing until a release
                // clears it.
                owner.pending = token
            }
        }
        else -> {
            val token = owner.pending
            if (token != null) {
                val released = ReleasedToken(token)
                val source = owner.source
                if (source != null) {
                    owner.coroutineScope().launch(block = SuspendStepLambda(source, released, null, 1))
                }
                owner.pending = null
            }
        }
    }
}
