// Stand-in for the UI library's paragraph (built as EventSink(intrinsics, maxLines, overflow, constraints)): lays the text out in lines and gives its height.
// One line is the style's line height, else 1.2 times its font size (14 when unset); a line is each text line, capped at maxLines.
package unnamed;

public class EventSink {
    public final float height;
    public final int lineCount;

    /** The merged class's other form (a composition local's default, ServiceProvider's variant 15): an empty paragraph. */
    public EventSink() {
        this.height = 0f;
        this.lineCount = 0;
    }

    public EventSink(ParagraphSpec paragraph, int maxLines, int overflow, long constraints) {
        int lines = paragraph.text.split("\n", -1).length;
        this.lineCount = Math.min(lines, Math.max(1, maxLines));
        this.height = this.lineCount * lineHeight(paragraph.style);
    }

    /** paint(canvas) (VpnFunctionDispatcher kinds 3 and 4): the stand-in renders nothing, so it draws nothing. */
    public void handle(ResultEvent canvas) {
    }

    private static float lineHeight(TextStyleSpec style) {
        float lineHeight = style == null ? Float.NaN : UnitPacking.valueOf(style.lineHeight);
        if (!Float.isNaN(lineHeight) && lineHeight > 0) {
            return lineHeight;
        }
        float fontSize = style == null ? Float.NaN : UnitPacking.valueOf(style.fontSize);
        return 1.2f * (Float.isNaN(fontSize) || fontSize <= 0 ? 14.0f : fontSize);
    }
}
