package unnamed;

import kotlin.jvm.functions.Function0;

/** A location list's section header: its icon, title and subtitle in one row that is clicked to act. */
public final class SectionHeaders {
    static final MeasurePolicy ROW = new MeasurePolicy("Row");

    private SectionHeaders() {
    }

    /** header(icon, title, onClick, modifier, trailing, subtitle, selected, badge, showArrow, titleLines, composer, changed, defaults). */
    public static void header(IconKind icon, String title, Function0 onClick, Modifier modifier, Object trailing, String subtitle, boolean selected,
            Object badge, boolean showArrow, int titleLines, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, ROW, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, onClick != null)));
        Graphics.icon(icon.name(), null, composer);
        NodeEmitter.text(composer, title, null);
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, null);
        }
        composer.end(true);
    }
}
