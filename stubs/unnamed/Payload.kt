// Stand-in for a payload that carries items.
package unnamed

fun interface Payload {
    fun items(): Any?
}
