package unnamed;

/** Stand-in for Compose's column measure policy (rememberColumnMeasurePolicy's value), keyed by arrangement and alignment. */
public final class IoPolicy extends MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public IoPolicy(Object arrangement, Object alignment) {
        super("Column");
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
