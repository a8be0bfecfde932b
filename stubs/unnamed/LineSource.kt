// Stand-in for the UI library's TextLayout over an android.text.Layout: line ends and horizontal positions of offsets.
package unnamed

import android.text.Layout

class LineSource(val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    /** Upstream, an offset at a line start belongs to the end of the line before it. */
    fun primaryHorizontal(offset: Int, upstream: Boolean): Float {
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        return if (line != layout.getLineForOffset(offset)) layout.getLineRight(line) else layout.getPrimaryHorizontal(offset)
    }

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float {
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        return if (line != layout.getLineForOffset(offset)) layout.getLineRight(line) else layout.getSecondaryHorizontal(offset)
    }
}
