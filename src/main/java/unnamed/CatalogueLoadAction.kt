package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/** The server and city list models under the names FlowCollectorTask kinds 13 and 15 cast to. */
typealias RepositoryStateHolder = LocationCatalogueViewModel

typealias DataStoreStateHolder = CityCatalogueRepository

/**
 * Loads a list for each ready catalogue status, paired with its counter (FlowCollectorTask's collectLatest action): kind 13 the servers of a
 * LocationCatalogueViewModel, any other kind the cities of a CityCatalogueRepository, into [cached].
 */
class LatestAction(
    private val cached: MutableStateFlow<*>,
    private val holder: Any,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(status: Any?) {
        // The combined value is the (status, counter) pair that CombineTransform pairs.
        val key = ((status as? Pair<*, *>)?.first as? CatalogueReady)?.key ?: return
        if (kind == 13) {
            (holder as LocationCatalogueViewModel).load(key, cached as MutableStateFlow<CatalogueState>)
            return
        }
        val flow = cached as MutableStateFlow<CatalogueState?>
        try {
            (holder as CityCatalogueRepository).loadAndPublish(key, flow)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CatalogueStates.showStatus(flow, CatalogueEmpty)
        }
    }
}
