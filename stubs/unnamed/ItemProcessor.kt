// Stand-in for Compose's AsyncTypefaceCache: the lock its two maps are read under, the recently loaded typefaces and the permanent store.
package unnamed

class ItemProcessor(@JvmField val lock: Any, @JvmField val recent: Any, @JvmField val stored: Any)
