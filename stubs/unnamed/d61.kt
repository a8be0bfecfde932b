// Stand-in for kotlin's coroutine intrinsics under the tree's short name: the COROUTINE_SUSPENDED marker.
package unnamed

object d61 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
