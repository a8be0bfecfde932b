package unnamed;

/** Stand-in: the Column measure policy under this holder's name. */
public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static MeasurePolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicy.column(arrangement, alignment);
    }
}
