package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/* Suspend bodies of [CountryGraphRepository]: variant 2 refreshes billing with the given string,
   every other variant forwards one of the repository's state flows to the given collector. */
internal class StateFlowCollector(
    private val variant: Byte,
    private val viewModel: CountryGraphRepository,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?) {
        // The variant picks the body. Every branch but 2 needs a FlowCollector as input, and 2
        // needs a String. Any other input type throws ClassCastException.
        when (variant.toInt()) {
            0 -> (input as FlowCollector<Any?>).emitAll(viewModel.pingService.value.state)
            1 -> (input as FlowCollector<Any?>).emitAll(viewModel.billingClient.state)
            2 -> viewModel.billingClient.tryRefresh(input as String)
            // The catalogue's protocols (the settings' choice) and its Plus flag (CatalogueCache's flows).
            3 -> (input as FlowCollector<Any?>).emitAll(viewModel.vpnSettings.filterNotNull().map { it.protocols }.distinctUntilChanged())
            4 -> (input as FlowCollector<Any?>).emitAll(viewModel.plusActive)
            // The device's registration, as the catalogue waits for it (DeviceRegistration.deviceState).
            5 -> (input as FlowCollector<Any?>).emitAll(viewModel.sessionRefresher().deviceState)
            // The connection's network: whether the default network is connected.
            6 -> (input as FlowCollector<Any?>).emitAll(viewModel.connectivityStateLazy.value as kotlinx.coroutines.flow.StateFlow<Any?>)
            // Throws ClassCastException when the settings value is not a SettingsWatcher. The same
            // applies to branch 8.
            7 -> (input as FlowCollector<Any?>).emitAll((viewModel.lazyVpnSettings.value as SettingsWatcher).settings)
            8 -> (input as FlowCollector<Any?>).emitAll((viewModel.lazyVpnSettings.value as SettingsWatcher).store)
            9 -> (input as FlowCollector<Any?>).emitAll(viewModel.billingClient.lastChangedState)
            else -> (input as FlowCollector<Any?>).emitAll(viewModel.routeCache.publicState)
        }
    }
}
