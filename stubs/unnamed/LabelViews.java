package unnamed;

/** Stand-in for a label row of the tree: a row with its label, its checked mark shown in the dump. */
public final class LabelViews {
    private static final MeasurePolicy ROW = new MeasurePolicy("Row");

    private LabelViews() {
    }

    public static void labelRow(String label, boolean checked, float width, Composer composer, int changed) {
        NodeEmitter.open(composer, ROW, new CheckedElement(checked, null));
        NodeEmitter.text(composer, label, null);
        composer.end(true);
    }
}
