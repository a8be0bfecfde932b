// Stand-in for the UI text library's TextLayoutResult: its input, the measured paragraphs and the size (width high, height low), plain data.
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
}
