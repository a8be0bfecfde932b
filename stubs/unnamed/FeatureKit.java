package unnamed;

/**
 * Stand-in for UI-library helpers used by the feature lists: a feature Row (an Icon beside a Column with
 * a title Text and a body Text) and Modifier.verticalScroll; called members only.
 */
public final class FeatureKit {
    static final MeasurePolicy ROW = MeasurePolicy.row(null, null);
    static final MeasurePolicy COLUMN = MeasurePolicy.column(null, null);

    private FeatureKit() {
    }

    public static void featureRow(AppIcon icon, String title, String text, Composer composer, int changed) {
        NodeEmitter.open(composer, ROW, null);
        Graphics.icon(icon.name(), null, composer);
        NodeEmitter.open(composer, COLUMN, null);
        NodeEmitter.text(composer, title, null);
        NodeEmitter.text(composer, text, null);
        composer.end(true);
        composer.end(true);
    }

    public static Modifier2 scrollable(Modifier modifier) {
        return ScrollModifiers.verticalScroll(modifier);
    }
}
