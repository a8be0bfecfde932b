// Stand-in for the UI text library's MultiParagraph as a layout result holds it: the measured paragraphs and the limits used, plain data.
package unnamed;

public class SessionMetrics {
    public final Object paragraphs;
    public final long constraints;
    public final int overflow;
    public final int maxLines;

    public SessionMetrics(Object paragraphs, long constraints, int overflow, int maxLines) {
        this.paragraphs = paragraphs;
        this.constraints = constraints;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }
}
