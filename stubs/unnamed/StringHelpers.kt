// Stand-in for merged kotlin text helpers under this holder's name.
package unnamed

object StringHelpers {
    /** The text before the first [delimiter] (all of it when there is none). */
    @JvmStatic
    fun cutAt(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** [text] without [prefix] when it starts with it. */
    @JvmStatic
    fun withoutPrefix(prefix: String, text: String): String = text.removePrefix(prefix)
}
