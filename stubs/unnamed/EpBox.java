// Stand-in: rowMeasurePolicy(horizontalArrangement, verticalAlignment) under another holder name of the tree (see RowLayout).
package unnamed;

public final class EpBox {
    private EpBox() {
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
