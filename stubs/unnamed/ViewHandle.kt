// Stand-in for a handle on a platform view (its view).
package unnamed

class ViewHandle(@JvmField val view: Any?)
