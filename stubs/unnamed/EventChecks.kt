// Stand-in for the UI library's pointer event check of a gesture: whether a tracked pointer went up in an event.
package unnamed

object EventChecks {
    /** Whether the pointer [id] is among the event's changes and is no longer pressed. */
    @JvmStatic
    fun isReleased(event: ItemsResult, id: Long): Boolean = event.items.any { it.id == id && !it.pressed }
}
