package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** A block run inside a supervisor scope. */
typealias SupervisedBlock = suspend (CoroutineScope) -> Unit

/**
 * An R8-merged suspend block; [kind] selects the body: 2 the mirror search of the tracker's
 * generation, 4 publishing a fetched mirror list, 6 a supervised block, 26 the search screen's
 * producer, and (with a node and an action) a text input session.
 */
class ServerLookupCall private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val arg: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, arg: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, owner, arg)

    constructor(owner: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, owner, null)

    constructor(node: Any?, action: Any?) : this(TEXT_INPUT, node, action)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2.toByte() -> {
            // The same search as MirrorRouter.search, for the generation the tracker holds.
            val router = owner as MirrorRouter
            (SuspendTask2(router, (arg as OffsetTracker).offset, null, 2) as suspend (CoroutineScope) -> Any?).invoke(scope)
        }
        4.toByte() -> (owner as MirrorRouter).source.publishMirrors((arg as MirrorList).mirrors)
        6.toByte() -> (arg as SupervisedBlock).invoke(scope)
        26.toByte() -> search(owner as SearchStateHolder, scope as ProducerScope<LocationSearchState>)
        TEXT_INPUT -> (arg as suspend (CoroutineScope) -> Any?).invoke(scope)
        // Kind 22: HttpRequestRunner's reachability probe waits for the HTTP call it sends.
        22.toByte() -> (owner as HttpRequestRunner).probe(arg as Request2)
        else -> throw IllegalStateException("no body for kind $kind")
    }

    /**
     * Loads the countries for each ready key and retry, the whole server list once a query of two
     * or more characters needs it, and sends the results built from them and the query.
     */
    private suspend fun search(holder: SearchStateHolder, producer: ProducerScope<LocationSearchState>) {
        val repository = holder.repository
        producer.launch {
            combine(repository.status, holder.page) { status, _ -> status }.collectLatest { status ->
                val key = (status as? CatalogueReady)?.key ?: return@collectLatest
                repository.cachedCountries(key)?.let { holder.countries.value = Shown(key, it) }
                CatalogueStates.showStatus(holder.countries, CatalogueLoading)
                try {
                    holder.countries.value = Shown(key, repository.loadCountries(key))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CatalogueStates.showStatus(holder.countries, CatalogueEmpty)
                }
            }
        }
        producer.launch {
            combine(repository.status, holder.query, holder.page) { status, query, _ -> Pair(status, query) }
                .collectLatest { (status, query) ->
                    val key = (status as? CatalogueReady)?.key ?: return@collectLatest
                    val current = holder.searchState.value
                    if (current.searchKey == key && current.servers != null) return@collectLatest
                    if (query.trim().length < 2) return@collectLatest
                    holder.searchState.value = CountrySearchState(isSearchPending = true)
                    holder.searchState.value = try {
                        CountrySearchState(searchKey = key, servers = repository.loadAllServers(key))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        CountrySearchState(isSearchFailed = true)
                    }
                }
        }
        combine(holder.countries, holder.searchState, holder.query) { countries, search, query ->
            holder.buildState(countries, search, query)
        }.collect { producer.send(it) }
    }

    private companion object {
        const val TEXT_INPUT: Byte = -1
    }
}
