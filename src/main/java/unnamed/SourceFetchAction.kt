/*
 * Gets a host's subscription from the refresher's store: mode 0 reads it with getSubscription, and
 * any other mode refreshes it.
 */
package unnamed

class SourceFetchAction(
    private val refresher: CacheRefresher,
    private val mode: Byte,
) : suspend (String) -> Any? {

    override suspend fun invoke(host: String): Any? {
        return when (mode.toInt()) {
            0 -> {
                refresher.store.getSubscription(host)
            }
            else -> {
                refresher.store.refreshSubscription(host)
            }
        }
    }
}
