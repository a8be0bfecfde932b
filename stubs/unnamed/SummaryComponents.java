// Stand-in for the summary screen's components: the label joining its parts, and the section header (title, label, header and actions content).
package unnamed;

public final class SummaryComponents {
    private static final MeasurePolicy COLUMN = MeasurePolicy.column(ArrangementValue.TOP, null);

    private SummaryComponents() {
    }

    public static String joinParts(String first, String second, Composer composer) {
        return first + ", " + second;
    }

    public static void sectionHeader(int changed, int defaults, Object headerContent, Object actionsContent, Composer composer, Modifier modifier, String title, String label) {
        NodeEmitter.open(composer, COLUMN, modifier);
        NodeEmitter.invoke(headerContent, null, composer, 0);
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        if (label != null) {
            NodeEmitter.text(composer, label, EmptyModifier.INSTANCE);
        }
        NodeEmitter.invoke(actionsContent, null, composer, 0);
        composer.end(true);
    }
}
