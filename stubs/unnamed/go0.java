// Stand-in: columnMeasurePolicy under an obfuscated holder.
package unnamed;

public final class go0 {
    private go0() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.column(arrangement, alignment);
    }
}
