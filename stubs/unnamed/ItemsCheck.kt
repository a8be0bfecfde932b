package unnamed

/** Stand-in for the UI library's check of a pointer event: whether every pointer of it is still down. */
object ItemsCheck {
    @JvmStatic
    fun matches(event: Any?): Boolean = (event as ItemsResult).items.all { it.pressed }
}
