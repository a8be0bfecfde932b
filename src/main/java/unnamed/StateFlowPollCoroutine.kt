/*
 * Two suspend routines over PlusCheckoutManager. One polls until a country code exists. The other
 * loads the store offer once, then merges it into the state flow with a compare-and-set loop. That
 * loop keeps the selected slot while a tier still offers it and otherwise picks a fallback.
 */
package unnamed

import kotlinx.coroutines.delay

class StateFlowPollCoroutine(
    private val store: PlusCheckoutManager
) {
    // Polls until the country code is set and returns it.
    suspend fun awaitCountryCode(): Any {
        while (true) {
            // There is no upper bound on polling; the loop ends only on a non-null code or when
            // cancellation interrupts delay.
            val code = this.store.countryProvider()

            if (code != null) {
                return code
            }
            delay(PlusCheckoutManager.DEVICE_ID_POLL_INTERVAL)
        }
    }

    suspend fun syncState() {
        val offeringResult = this.store.loadStoreOffer()
        val state = this.store.state
        while (true) {
            val old = state.value
            val current: SessionUiState = old
            var accounts = if (offeringResult is SessionSuccessResult) offeringResult.tiers else null
            if (accounts == null) {
                accounts = emptyList()
            }
            var account: String? = current.selectedSlot
            // Drop the selection when it is no longer among the accounts.
            if (account != null) {
                if (accounts.isEmpty() || accounts.none { it.plan == account }) {
                    account = null
                }
            }
            if (account == null) {
                // The fallback order is the first badged tier, then pickDefault; when neither
                // yields a tier, the selection becomes null.
                var fallback = accounts.firstOrNull { it.bestBadge }
                if (fallback == null) {
                    fallback = CollectionHelpers.pickDefault(accounts)
                }
                account = fallback?.plan
            }
            // A failed compareAndSet means the state changed after it was read, so the loop
            // recomputes from the new value without reloading the offer.
            if (state.compareAndSet(old, current.copy(offer = offeringResult, selectedSlot = account))) {
                break
            }
        }
    }
}
