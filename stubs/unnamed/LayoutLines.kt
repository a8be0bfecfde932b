// Stand-in for the UI library's line lookup on an android.text.Layout: the line of an offset; upstream, an offset at a line start counts as the end of the line before.
package unnamed

import android.text.Layout

object LayoutLines {
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
