package unnamed

/** Stand-in for the UI library's Offset as handed to a press callback (packed x and y). */
@JvmInline
value class PointerPosition(val packed: Long)
