// Stand-in for the window of rows a paged list shows, and whether more can be loaded, plain data.
package unnamed

class RowWindow(@JvmField val rows: List<*>, @JvmField val hasMore: Boolean)
