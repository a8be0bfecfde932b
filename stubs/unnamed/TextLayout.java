// Stand-in for the text library's TextLayout: the platform Layout it wraps.
package unnamed;

import android.text.Layout;

public class TextLayout {
    public final Layout layout;

    public TextLayout(Layout layout) { this.layout = layout; }

    public int lineEnd(int line) { return this.layout.getLineEnd(line); }

    public int lineForOffset(int offset) { return this.layout.getLineForOffset(offset); }

    public float lineTop(int line) { return this.layout.getLineTop(line); }

    public float lineBottom(int line) { return this.layout.getLineBottom(line); }
}
