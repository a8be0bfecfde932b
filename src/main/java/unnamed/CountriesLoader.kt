package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the countries for each ready catalogue status into the locations model's state (FlowCollectorTask kind 23's
 * collectLatest action; it gets the catalogue status paired with the refresh counter): cached countries show at once,
 * then the loaded ones; a failure shows the empty state unless countries are shown.
 */
class CountriesLoader(
    private val state: MutableStateFlow<CatalogueState>,
    private val holder: CatalogueStateHolder,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val key = ((value as Pair<*, *>).first as? CatalogueReady)?.key ?: return
        holder.catalogue.cachedCountries(key)?.let { state.value = Shown(key, it) }
        CatalogueStates.showStatus(state, CatalogueLoading)
        try {
            state.value = Shown(key, holder.catalogue.loadCountries(key))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (ErrorChecks.isFatal(e)) state.value = CatalogueEmpty else CatalogueStates.showStatus(state, CatalogueEmpty)
        }
    }
}
