// Stand-in for a merged UI-library value that a composition local's default builds from two ints (ServiceProvider's
// variant 1): it holds them.
package unnamed

class IntPairState(@JvmField val first: Int, @JvmField val second: Int)
