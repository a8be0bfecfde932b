// Stand-in for a merged UI-library value that a composition local's default builds from one int (ServiceProvider's
// variant 0): it holds the int.
package unnamed

class IntState(@JvmField val value: Int)
