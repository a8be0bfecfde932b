// Stand-in: rowMeasurePolicy under an obfuscated holder.
package unnamed;

public final class ep5 {
    private ep5() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }
}
