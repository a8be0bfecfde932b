package unnamed

/** The app's clock: the wall-clock time in milliseconds. */
class CacheStore : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
