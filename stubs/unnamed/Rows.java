package unnamed;

/** Stand-in: the Row measure policy under this holder's names. */
public final class Rows {
    private Rows() {
    }

    /**
     * Composer and changed are not read, so nothing is remembered, unlike Compose's
     * rowMeasurePolicy, which remembers the policy for its arrangement and alignment.
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }
}
