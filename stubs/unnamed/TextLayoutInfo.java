// Stand-in for a text layout's result as a one-line check reads it: its paragraph info.
package unnamed;

public class TextLayoutInfo {
    public final LineInfo paragraphInfo;

    public TextLayoutInfo(int lineCount) { this.paragraphInfo = new LineInfo(lineCount); }

    public static final class LineInfo {
        public final int lineCount;

        public LineInfo(int lineCount) { this.lineCount = lineCount; }
    }
}
