// Stand-in for an action target that opens a url, plain data.
package unnamed

class UrlTarget(@JvmField val url: String) : ActionTarget
