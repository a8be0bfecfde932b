package unnamed

/** Stand-in: the clock a change guard reads, under the tree's name: SYSTEM is the wall clock in milliseconds, as the app's clock reads it. */
object ClockSource {
    @JvmField
    val SYSTEM: () -> Long = CacheStore()
}
