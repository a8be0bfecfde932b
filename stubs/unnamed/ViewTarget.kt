// Stand-in for something that holds the view input goes to (its view, a platform View).
package unnamed

class ViewTarget(@JvmField val view: Any?)
