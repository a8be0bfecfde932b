// Stand-in for the tracker of an animated value: the holder it tracks and its spec, plain data.
package unnamed

class ValueTracker(@JvmField val holder: Any?, @JvmField val spec: ValueSpec)
