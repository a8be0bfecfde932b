package unnamed

import kotlinx.coroutines.flow.Flow

/** What observeCatalogue does to a list's state: show loading, show the failure, or load a key. */
sealed interface CatalogueCommand

object MarkLoading : CatalogueCommand

object MarkFailed : CatalogueCommand

class Load(@JvmField val key: CatalogueKey) : CatalogueCommand

/** A list for observeCatalogue: its [cache], and [updates] whose next value starts a retry after a failed load. */
class CatalogueSource(@JvmField val cache: Cache, @JvmField val updates: Flow<Any?>) {
    /** What the list holds for a key, and a fresh load of it. */
    interface Cache {
        fun cached(key: CatalogueKey): Any?

        suspend fun load(key: CatalogueKey): Any
    }
}
