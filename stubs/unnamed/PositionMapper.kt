// Stand-in for a frame that maps a local position into the window's (both packed x|y in a long).
package unnamed

fun interface PositionMapper {
    fun mapPosition(offset: Long): Long
}
