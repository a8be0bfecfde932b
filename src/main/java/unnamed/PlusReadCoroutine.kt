/*
 * Re-reads the Plus subscription in the background using a fetched checkout token, then confirms
 * it if the checkout is still unconfirmed.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun PlusCheckoutManager.readPlus() {
    val log = logger
    // A null token means there is nothing to read, so it returns before logging.
    val text = fetchCheckoutToken() ?: return
    log.log(LogLevel.INFO, "plus", "Plus: reading it again in the background")
    val q = restoreConfirmTimeout
    val p = pollInterval
    awaitStoreLogin(text, q, p)
    if (!(subscriptionRepo.state.value as RefreshResult).subscribed) {
        log.log(LogLevel.INFO, "plus", "Plus: not yet after the background reads")
        return
    }
    // Still unconfirmed: confirm with the token that was just read.
    if ((state.value as SessionUiState).checkout == CheckoutState.BoolBox(false)) {
        confirmPlus(text)
        return
    }
    log.log(LogLevel.INFO, "plus", "Plus: confirmed in the background")
}

/**
 * Waits one poll interval before retrying the refresh with the given token.
 */
private suspend fun PlusCheckoutManager.refreshLater(text: String) {
    delay(pollInterval)
    subscriptionRepo.tryRefresh(text)
}
