// Stand-in: Row's measure policy (rowMeasurePolicy) under this holder's names.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }

    /** The rows on screen from the given offset (BoundCallback kind 16); the two other arguments are not read. */
    public static java.util.List<Object> visibleRows(RowScroller scroller, Object unused, int offset, Object unusedToo) {
        return scroller.rowsFrom(offset);
    }
}
