// Stand-in for the UI library's ContentDrawScope: a draw node's scope; drawContent draws what the node wraps.
package unnamed

interface DrawContentScope {
    fun drawContent()
}
