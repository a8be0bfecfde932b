/*
 * Runs account and device operations while holding the controller's lock, and turns animator-scale
 * setting changes into a flow. runWithToken sets the request as busyBridge in stateFlow only while
 * its block runs, and reports any failure other than cancellation as FAILED. linkDevice always
 * finishes the request, even when cancelled. The scale flow keeps its observer registered only
 * while it is being collected.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun AccountController.runWithToken(request: AccountRequest, block: suspend (String) -> Unit): SignInResult {
    var result = SignInResult.FAILED
    accountController.lock()
    try {
        ensureSession()
        val token = fetchToken()
        // Returning here still releases the lock through the outer finally, and the result stays
        // FAILED.
        if (token == null) {
            verifierRefresher.log(LogLevel.INFO, "account", "${request.name.lowercase()}: the device is not ready")
            return result
        }
        stateFlow.update { it.copy(busyBridge = request) }
        try {
            block(token)
            result = SignInResult.DONE
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            verifierRefresher.log(LogLevel.INFO, "account", "${request.name.lowercase()}: failed (${ErrorFormatter.describe(ex)})")
        } finally {
            stateFlow.update { it.copy(busyBridge = null) }
        }
    } finally {
        accountController.unlock()
    }
    return result
}

private suspend fun AccountController.linkDevice(device: DeviceInfo, request: DeviceRequest): NativeResult {
    val result = try {
        accountController.lock()
        try {
            performNativeLink(device, request)
        } finally {
            accountController.unlock()
        }
    } catch (ex: CancellationException) {
        // The exception is rethrown after this callback, and the finally below still runs
        // finishRequest.
        onLinkCancelled()
        throw ex
    } finally {
        // Cleanup must run even when the caller was cancelled
        withContext(NonCancellable) { finishRequest(request) }
    }
    return result
}

// Emits the current animator duration scale each time the observer signals a settings change
private fun animatorScaleChanges(
    resolver: ContentResolver,
    uri: Uri,
    observer: AnimationSettingsObserver,
    changes: Channel<Unit>,
    context: Context
): Flow<Float> = flow {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Nothing is emitted before the first change signal. The loop ends when the channel closes
        // or the collector is cancelled, and the finally then unregisters the observer.
        for (event in changes) {
            // Yields 1f when the setting is not defined.
            emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
