// Stand-in for the UI library's LayoutHelper over an android.text.Layout: the text's paragraphs (split after each '\n'),
// the paragraph of an offset and its start, and a paragraph's bidi analysis (null when it is all left to right).
package unnamed

import android.text.Layout
import java.text.Bidi

class LayoutHelper(@JvmField val layout: Layout) {
    private val paragraphEnds: IntArray

    init {
        val text = layout.text
        val ends = ArrayList<Int>()
        for (i in text.indices) {
            if (text[i] == '\n') ends.add(i + 1)
        }
        if (ends.isEmpty() || ends.last() != text.length) ends.add(text.length)
        paragraphEnds = ends.toIntArray()
    }

    /** The paragraph holding offset; upstream, an offset at a paragraph start belongs to the one before. */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        var index = 0
        while (index < paragraphEnds.size - 1 && offset >= paragraphEnds[index]) index++
        return if (upstream && index > 0 && offset == paragraphStart(index)) index - 1 else index
    }

    fun paragraphStart(paragraph: Int): Int = if (paragraph == 0) 0 else paragraphEnds[paragraph - 1]

    fun paragraphBidi(paragraph: Int): Bidi? {
        val start = paragraphStart(paragraph)
        val chars = layout.text.subSequence(start, paragraphEnds[paragraph]).toString().toCharArray()
        if (!Bidi.requiresBidi(chars, 0, chars.size)) return null
        return Bidi(chars, 0, null, 0, chars.size, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
    }
}
