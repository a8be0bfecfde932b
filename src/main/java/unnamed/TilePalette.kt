package unnamed

/** The colours of a tile row (TileRowRenderer): its text and its background. */
class TilePalette(@JvmField val textColor: Long, @JvmField val backgroundColor: Long)
