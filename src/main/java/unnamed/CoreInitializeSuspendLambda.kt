/*
 * Initializes the core client and then the sign client inside suspendCancellableCoroutine, so the
 * caller stays suspended until a callback holding the continuation resumes it. The core client
 * gets the signer's application, chain id and metadata, a manual connection and telemetry off. The
 * sign client gets two callbacks built from the core adapter and the success and failure handlers.
 */
package unnamed

import com.valtatix.android.CoreClient
import com.valtatix.android.relay.ConnectionType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class CoreInitializeSuspendLambda(val signer: AppKitSigner) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            val initState = xd5()
            val client = CoreClient
            val signer = signer
            client.initialize(
                signer.application,
                signer.evmChainId,
                AppKitSigner.appMetaData,
                ConnectionType.MANUAL,
                telemetryEnabled = false,
                onError = hi5(initState, continuation)
            )
            com.valtatix.appkit.client.a.a_2
            val coreAdapter = d24(client)
            val onInitialized = ii5(signer, initState, continuation)
            val onFailed = kc(initState, continuation, 16.toByte())
            com.valtatix.sign.client.a.b.initialize(
                va6(client),
                y7(coreAdapter, onInitialized, onFailed, 2.toByte()),
                v8(coreAdapter, onInitialized, onFailed, 5.toByte())
            )
        }
    }
}
