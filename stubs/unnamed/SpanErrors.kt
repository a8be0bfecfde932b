// Stand-in for the text library's paragraph-style check: overlapping paragraph styles are an error.
package unnamed

object SpanErrors {
    @JvmStatic
    fun overlapping(): Nothing = throw IllegalArgumentException("Paragraph overlap not allowed, end should be less than or equal to start of next paragraph or nested paragraph.")
}
