// Stand-in for the text library's TextLayout: the platform Layout it wraps.
package unnamed;

import android.text.Layout;

public class TextLayout {
    public final Layout layout;

    public TextLayout(Layout layout) { this.layout = layout; }

    public int lineEnd(int line) { return this.layout.getLineEnd(line); }
}
