// Stand-in for a lazy list's index lambdas over its items: kind 7 gives the content type of the item at an index (its class, so rows of one kind share a type).
package unnamed

class IndexLambda(private val items: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        7 -> items[(index as Number).toInt()]?.javaClass
        else -> throw IllegalStateException("IndexLambda kind $kind")
    }
}
