// Stand-in for androidx.activity's per-process choice of edge-to-edge implementation.
package unnamed

/** The edge-to-edge implementation for this API level, chosen once per process. */
object EdgeToEdgeCache {
    @JvmField
    var impl: EdgeToEdgeBase? = null
}
