// Stand-in for the UI text library's TextLayoutResult: its input, the measured paragraphs and the size (width high, height low); the
// highlight path of a range and the overflow test measure the text with a platform paint.
package unnamed;

public class SessionItem {
    public final SessionTextItem layoutInput;
    public final SessionMetrics multiParagraph;
    public final long size;

    public SessionItem(SessionTextItem layoutInput, SessionMetrics multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    /** The measured paragraphs (MultiParagraph) with the text they hold, as painting takes them. */
    public ParagraphStack getParagraphs() {
        return new ParagraphStack(this.multiParagraph, this.layoutInput.text);
    }

    /** The highlight path of the characters start until end: the box from start's x to end's x, the layout's height high. */
    public DrawPath getPathForRange(int start, int end) {
        ParagraphStack paragraphs = getParagraphs();
        DrawPath path = new DrawPath();
        path.path.addRect(paragraphs.offsetOf(start), 0f, paragraphs.offsetOf(end), (float) (int) (this.size & 4294967295L),
                android.graphics.Path.Direction.CW);
        return path;
    }

    /** Whether the text is wider than the laid-out size, so drawing it must be clipped. */
    public boolean hasVisualOverflow() {
        return paragraphsWidth() > (int) (this.size >> 32);
    }

    private float paragraphsWidth() {
        ParagraphStack paragraphs = getParagraphs();
        return paragraphs.offsetOf(paragraphs.text.length());
    }
}
