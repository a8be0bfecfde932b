// Stand-in for a producer of a value on demand.
package unnamed

fun interface ValueProducer {
    fun produce(): Any?
}
