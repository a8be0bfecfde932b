// Stand-in for a pending bring-into-view request: the bounds it wants shown (null when it has none now).
package unnamed

fun interface AnchorRequest {
    fun bounds(): Rect2?
}
