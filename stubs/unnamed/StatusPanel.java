package unnamed;

/**
 * Stand-in for a status panel of the UI library (an expandable Box card): a "StatusPanel" node described by
 * the status it shows (the panel's contents are not known from the callers); called members only.
 */
public final class StatusPanel {
    static final MeasurePolicy PANEL = new MeasurePolicy("StatusPanel");

    private StatusPanel() {
    }

    public static void show(Object status, Boolean expanded, Modifier modifier, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.leaf(composer, PANEL, base.then(new DescriptionElement(status.getClass().getSimpleName())));
    }
}
