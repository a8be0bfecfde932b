// Stand-in for the UI library's ColorProducer: gives a colour (packed) when drawing.
package unnamed

fun interface ColorProvider {
    fun invoke(): Long
}
