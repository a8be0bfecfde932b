// Stand-in for the UI library's baselines: the first baseline of a text layout (two positions merge to the smaller).
package unnamed;

public final class AlignmentLines {
    public static final HorizontalAlignmentKey firstBaseline = new HorizontalAlignmentKey((a, b) -> Math.min((Integer) a, (Integer) b));

    private AlignmentLines() {
    }
}
