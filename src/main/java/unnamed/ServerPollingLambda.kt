/*
 * Flow body that pages through the "servers" catalogue, merges each page into an insertion-ordered
 * map keyed by URL, and emits the growing merged list after every page. On the final page, under
 * the cache lock, it stores the full list and a snapshot of its first 20 entries in the cache's
 * LRU entry for the key. The snapshot is tagged with the generation read at the start and a TTL.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ServerPollingLambda(val cache: CatalogueCache, val key: CatalogueKey, val queryKey: String) : suspend (FlowCollector<Any?>) -> Unit {
    // Fetches up to 10 pages; a page under 100 entries or the last attempt ends the walk and caches the result.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Read before any fetch, so the stored result records the generation this walk started
        // from.
        val generation = cache.generation
        val serversByUrl = LinkedHashMap<String, ServerRecord>()
        var i = 0
        while (i < 10) {
            val request = ServerRequest(queryKey, key, i)
            val list = cache.fetchCatalogue(key, "servers", request) as List<ServerRecord>
            for (server in list) {
                // putIfAbsent keeps the first record seen for a URL, so a later page that repeats
                // it neither replaces it nor moves it.
                serversByUrl.putIfAbsent(server.url, server)
            }
            // A 100-entry page at i=3 continues, while a 99-entry page, or any page at i=9, is
            // last.
            val isLast = !(list.size >= 100 && i != 9)
            val servers = CollectionUtils.toList(serversByUrl.values) as List<ServerRecord>
            if (isLast) {
                val cached = CachedServers(Snapshots.of(CollectionUtils.take(servers, 20)), generation, (cache.cacheTtlProvider() as Number).toLong())
                // The entry is created on demand inside the lock, so writers for the same key
                // share one CatalogueEntry.
                synchronized(cache.lock) {
                    val entries = cache.lruCache
                    var entry = entries.get(key)
                    if (entry == null) {
                        entry = CatalogueEntry()
                        entries.put(key, entry)
                    }
                    val cacheEntry = entry as CatalogueEntry
                    cacheEntry.lists.put(queryKey, servers)
                    cacheEntry.limits.put(queryKey, cached)
                }
            }
            collector.emit(servers)
            if (isLast) {
                return
            }
            i++
        }
    }
}
