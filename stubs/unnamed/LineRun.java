// Stand-in for the UI library's bidi run of a text line: its char range and whether it runs right to left.
package unnamed;

public final class LineRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public LineRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
