// Stand-in for the text library's TextLayoutResult (TextLayoutInfo by its readable one):
// its input (a: a.a.s is the text) and the cursor rectangle at an offset (b).
package unnamed;

public class TextLayoutResult extends TextLayoutInfo {
    public final Input a;
    private final float lineHeight;
    private final float charWidth;

    public TextLayoutResult(String text, int lineCount, float lineHeight, float charWidth) {
        super(lineCount);
        this.a = new Input(text);
        this.lineHeight = lineHeight;
        this.charWidth = charWidth;
    }

    /** The cursor's rectangle before the character at offset, on a single line of fixed-width characters. */
    public Rect b(int offset) {
        float left = offset * this.charWidth;
        return new Rect(left, 0.0f, left + this.charWidth, this.lineHeight);
    }

    public static final class Input {
        public final Text a;

        public Input(String text) { this.a = new Text(text); }
    }

    public static final class Text {
        public final String s;

        public Text(String s) { this.s = s; }
    }
}
