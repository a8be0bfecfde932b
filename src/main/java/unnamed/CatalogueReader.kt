package unnamed

/** The whole server list cached for a key, while it is of the cache's current generation; kind 1. */
class CatalogueReader(private val cache: CatalogueCache, private val kind: Int) : (CatalogueEntry) -> Any? {
    override fun invoke(entry: CatalogueEntry): Any? = entry.servers?.takeIf { entry.generation == cache.generation }
}
