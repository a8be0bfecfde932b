package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's list rows: a clickable row holding its content, the icon badge at its start, the
 * title with its subtitle, the trailing chevron and a footnote under a list.
 */
public final class ListRows {
    /** The colour that a row's content is drawn in (LocalContentColor). */
    public static final LocalKey LOCAL_CONTENT_COLOR = new LocalKey("LocalContentColor", () -> new ColorValue(ColorValue.DEFAULT_COLOR));
    static final MeasurePolicy ROW = new MeasurePolicy("Row");
    static final MeasurePolicy COLUMN = new MeasurePolicy("Column");

    private ListRows() {
    }

    private static Modifier base(Modifier modifier) {
        return modifier != null ? modifier : EmptyModifier.INSTANCE;
    }

    /** A row of at least the given height, clicked as a whole; its content composes in the row's scope. */
    public static void listRow(Modifier modifier, Object scope, Function0 onClick, boolean selected, long color, float minHeight, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        Modifier row = SizeModifiers.withMinHeight(base(modifier), minHeight, Float.NaN, 2).then(new ClickableElement(onClick, true));
        NodeEmitter.layout(composer, ROW, row, RowScopeInstance.INSTANCE, content, 0);
    }

    /** The icon badge at a row's start. */
    public static void icon(AppIcon icon, Modifier modifier, long tint, long background, Composer composer, int changed, int defaults) {
        Graphics.icon(icon.name(), BackgroundElement.background(base(modifier), background, null), composer);
    }

    public static void iconBadge(AppIcon icon, Modifier modifier, long tint, long background, Composer composer, int changed, int defaults) {
        icon(icon, modifier, tint, background, composer, changed, defaults);
    }

    public static void leadingIcon(AppIcon icon, Modifier modifier, Composer composer, int changed) {
        Graphics.icon(icon.name(), modifier, composer);
    }

    /** The title and, when there is one, the subtitle under it. */
    public static void rowText(Object scope, String title, String subtitle, boolean selected, long color, int maxLines, int minLines, Composer composer,
            int changed, int defaults) {
        NodeEmitter.open(composer, COLUMN, new WeightElement(1.0f, true));
        NodeEmitter.text(composer, title, null);
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, null);
        }
        composer.end(true);
    }

    public static void titleBlock(Object scope, String title, String subtitle, boolean selected, long color, int maxLines, int minLines, Composer composer,
            int changed, int defaults) {
        rowText(scope, title, subtitle, selected, color, maxLines, minLines, composer, changed, defaults);
    }

    /** The chevron at a row's end. */
    public static void trailingChevron(Modifier modifier, float size, Composer composer, int changed) {
        Graphics.icon("chevron", modifier, composer);
    }

    /** A note under a list, with padding round it. */
    public static void footnote(String text, Modifier modifier, float padding, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, PaddingElement.all(base(modifier), padding));
    }
}
