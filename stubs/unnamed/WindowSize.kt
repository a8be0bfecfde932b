// Stand-in for the window size class input: the window size in pixels and in dp (each packed width high 32 bits, height low), plain data.
package unnamed

data class WindowSize(@JvmField val sizePx: Long, @JvmField val sizeDp: Long)
