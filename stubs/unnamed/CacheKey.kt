// Stand-in for the font loader's cache key: the font it was loaded for (equal fonts give equal keys).
package unnamed

data class CacheKey(@JvmField val font: Any?)
