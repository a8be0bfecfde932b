package unnamed;

/** Stand-in: the Row measure policy under this holder's name. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static MeasurePolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }
}
