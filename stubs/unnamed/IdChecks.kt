// Stand-in for the UI library's PointerId equality.
package unnamed

object IdChecks {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
