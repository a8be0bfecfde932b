// Stand-in for the UI unit library's TextUnitType (a packed type in the high bits of a TextUnit): same compares two types.
package unnamed

object TextUnitKind {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
