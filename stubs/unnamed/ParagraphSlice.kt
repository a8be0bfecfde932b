// Stand-in for the text library's MultiParagraph ParagraphInfo: one laid-out paragraph and its range [startIndex,
// endIndex) in the whole text; toLocalIndex maps a whole-text index into the paragraph.
package unnamed

class ParagraphSlice(@JvmField val paragraph: TextParagraph, @JvmField val startIndex: Int, @JvmField val endIndex: Int) {
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}

/** A laid-out paragraph (AndroidParagraph): its text layout and its height in pixels. */
class TextParagraph(@JvmField val layout: TextLayout) {
    val height: Float get() = layout.layout.height.toFloat()
}
