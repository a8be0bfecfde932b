// Stand-in: Compose's Box and its measure policy under this holder's names.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.leaf(composer, MeasurePolicy.box(null, false), modifier);
    }
}
