/*
 * Turns an incoming link into an action, then always reopens MainActivity and finishes, so this
 * activity never stays on screen. Work happens only on a fresh create, not a restore, and only
 * when both the link and the application's graph exist. For the plus host, the status in the query
 * picks cancel, fail or confirm, but only when a checkout is open in the browser or a marker file
 * shows one begun within its lifetime; otherwise Plus is read once instead. Longer work is
 * launched on the plus manager's or the settings' scopes, so it outlives this short-lived
 * activity.
 */
package io.fenvetra.dvpn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.launch
import unnamed.CheckoutState
import unnamed.Clock
import unnamed.Durations
import unnamed.LogLevel
import unnamed.describe
import unnamed.plusCheckoutManager
import unnamed.readPlus
import unnamed.settings
import java.io.IOException
import java.net.URI
import java.nio.file.Files
import java.nio.file.NoSuchFileException

/**
 * Receives the app's "dvpn://" links. The return from the Plus checkout ("dvpn://plus") is settled
 * here, "dvpn://wallet" is left alone, and any other link is handed to the settings. In every case
 * MainActivity is brought back afterwards.
 */
public class AuthRedirectActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val link = intent?.data
        val callback = link?.toString()
        val graph = (application as DvpnApplication).graph
        // A null savedInstanceState keeps a recreated activity from handling the same link twice,
        // and the graph is null outside the main process, so nothing is handled there.
        if (savedInstanceState == null && callback != null && graph != null) {
            // The host is matched exactly here, while the status parse below compares scheme and
            // host ignoring case.
            when (link?.host) {
                "plus" -> {
                    val plus = graph.plusCheckoutManager
                    val handled = plus.checkoutMarker
                    val log = plus.logger
                    // null unless the link is dvpn://plus; empty when it carries no status.
                    val status = callback
                        .let { try { URI(it) } catch (_: Exception) { null } }
                        ?.takeIf { it.scheme.equals("dvpn", ignoreCase = true) && it.host.equals("plus", ignoreCase = true) }
                        ?.let { uri ->
                            uri.rawQuery.orEmpty()
                                .split('&')
                                .firstOrNull { it.startsWith("status=") }
                                ?.substringAfter('=')
                                ?.lowercase()
                                .orEmpty()
                        }
                    if (status != null) {
                        // Without web checkout support, a return is only logged and then dropped.
                        if (!plus.deviceInfo.supportsWebCheckout()) {
                            log.log(LogLevel.INFO, "plus", "checkout: a return ignored, as this copy has no web checkout")
                        } else {
                            // inBrowser holds when the current state still shows the checkout as
                            // opened.
                            val current = plus.state.value.checkout
                            val inBrowser = current == CheckoutState.CheckoutOpened
                            // While idle, a checkout counts as under way only if the marker's time is
                            // within its lifetime.
                            val fresh = !inBrowser && current == CheckoutState.Idle && run {
                                // The marker file holds a millisecond timestamp as text. A missing
                                // file counts as no checkout, a read error is logged and counts
                                // the same, and unparsable text also gives false. For example, a
                                // mark made 1000 ms ago with a 30-minute lifetime gives an age of
                                // 1000, inside 0..1800000, so it is fresh. A timestamp in the
                                // future gives a negative age and is not fresh.
                                val began = try {
                                    String(Files.readAllBytes(handled.file.toPath()), Charsets.UTF_8).trim().toLongOrNull()
                                } catch (_: NoSuchFileException) {
                                    null
                                } catch (error: IOException) {
                                    handled.logger.log(LogLevel.WARN, "plus", "the checkout's marker cannot be read (${error.describe()})")
                                    null
                                } ?: return@run false
                                (Clock.now() - began).let { it in 0..Durations.toMillis(handled.ttl) }
                            }
                            // With neither an open browser checkout nor a fresh marker, the return
                            // is treated as stale. The status is ignored, and Plus state is read
                            // once in the background.
                            if (!inBrowser && !fresh) {
                                log.log(LogLevel.INFO, "plus", "checkout: a return with no checkout under way; reading Plus once")
                                plus.scope.launch { plus.readPlus() }
                            } else {
                                // The marker is cleared whichever status follows.
                                handled.clear()
                                when (status) {
                                    "cancelled" -> {
                                        log.log(LogLevel.INFO, "plus", "checkout: cancelled in the browser")
                                        // Each branch cancels the running checkout job before it
                                        // sets its own state.
                                        plus.cancelCheckoutJob()
                                        plus.setCheckoutState(CheckoutState.Idle)
                                    }
                                    "failed" -> {
                                        log.log(LogLevel.INFO, "plus", "checkout: failed")
                                        plus.cancelCheckoutJob()
                                        plus.setCheckoutState(CheckoutState.Failed())
                                    }
                                    // "completed", or no status at all: the payment is confirmed.
                                    else -> {
                                        log.log(LogLevel.INFO, "plus", if (inBrowser) "checkout: paid; confirming" else "checkout: paid before a restart; confirming")
                                        plus.cancelCheckoutJob()
                                        plus.setCheckoutState(CheckoutState.OfferFound)
                                        // A checkout followed in the browser ends in
                                        // BoolBox(false). One recovered from the marker after a
                                        // restart goes back to Idle.
                                        val after = if (inBrowser) CheckoutState.BoolBox(false) else CheckoutState.Idle
                                        // The confirmation runs as a new checkout job with the
                                        // manager's resume timeout and ends in the state chosen
                                        // above.
                                        plus.launchCheckout { plus.confirmPurchase(plus.resumeTimeout, null, after) }
                                    }
                                }
                            }
                        }
                    }
                }
                // Wallet links are not handled here.
                "wallet" -> Unit
                else -> {
                    // Any other host goes to the settings as the full link string.
                    val settings = graph.settings
                    settings.scope.launch { settings.handleRedirect(callback) }
                }
            }
        }

        // This runs even when nothing was handled. CLEAR_TOP with SINGLE_TOP reuses an existing
        // MainActivity and removes the activities above it, delivering the intent through
        // onNewIntent.
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                )
        )
        // Finishing keeps this redirect activity out of the back stack.
        finish()
    }
}
