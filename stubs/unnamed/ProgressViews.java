package unnamed;

/** Stand-in for the UI library's indeterminate CircularProgressIndicator: a "Progress" leaf node; called members only. */
public final class ProgressViews {
    static final MeasurePolicy PROGRESS = new MeasurePolicy("Progress");

    private ProgressViews() {
    }

    public static void indicator(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.leaf(composer, PROGRESS, modifier);
    }
}
