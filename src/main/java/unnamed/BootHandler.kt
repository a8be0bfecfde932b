/*
 * Handles a boot broadcast. It goes on only on a TV whose settings ask to start on boot, waits
 * briefly, and stops if a connection is loading or up. Otherwise it requests a connection to the
 * resolved exit place and logs the outcome.
 */
package unnamed

import android.content.BroadcastReceiver
import java.util.Locale
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

suspend fun CountryGraphRepository.handleBoot(pendingResult: BroadcastReceiver.PendingResult) {
    try {
        val isTv = appToken.value == AppToken.ANDROID_TV
        if (!isTv) {
            logger.log(LogLevel.INFO, "boot", "boot: not a TV")
            return
        }
        val vpn = dnsResolver.snapshots.first()
        if (!isTv || !vpn.tvStartOnBoot) {
            logger.log(LogLevel.INFO, "boot", "boot: off")
            return
        }
        // Waits at most 8000 ms for this block; on timeout the null result is ignored and boot
        // continues.
        withTimeoutOrNull(8000L, GraphObserverCoroutine(this, null, 9))

        val value = routeCache.publicState.value
        if (value is LoadingState || value is ConnectionStatus) {
            logger.log(LogLevel.INFO, "boot", "boot: a connection runs already")
            return
        }
        val cache = routeCache
        val exit = cache.resolveExitPlace()
        logger.log(LogLevel.INFO, "boot", "boot: connecting (" + exit.place().label + ")")
        val outcome = cache.requestAndAwait(exit)
        if (outcome == UseResult.NO_PERMISSION) {
            logger.log(
                LogLevel.INFO,
                "boot",
                "boot: the VPN permission is needed, which the person gives in the app"
            )
            return
        }
        // Locale.ROOT keeps the logged outcome name the same on every device locale.
        val name = outcome.name.lowercase(Locale.ROOT)
        logger.log(LogLevel.INFO, "boot", "boot: " + name)
    } finally {
        // Runs on every return and on any exception, so the broadcast's pending result is finished
        // every time.
        pendingResult.finish()
    }
}
