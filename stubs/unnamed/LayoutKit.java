package unnamed;

/** Stand-in for a holder of layout helpers under the tree's name: padding, padding values, arrangements. */
public final class LayoutKit {
    public static final ArrangementValue columnArrangement = ArrangementValue.TOP;
    public static final ArrangementValue rowArrangement = ArrangementValue.START;
    public static final ArrangementValue ROW_ARRANGEMENT = ArrangementValue.START;
    public static final ArrangementValue introArrangement = ArrangementValue.TOP;
    public static final ArrangementValue centeredColumnArrangement = ArrangementValue.CENTER;

    private LayoutKit() {
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier2 axisPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static PaddingSpec paddingValues(float start, float top, float end, float bottom, int defaults) {
        return PaddingSpec.of(start, top, end, bottom, defaults);
    }
    /**
     * Stand-in for a selectable list row of the UI library: a clickable Row with the name and detail
     * Texts and, when the list has a selection, a radio mark telling whether this row is the selected one.
     */
    public static void selectableRow(String name, String detail, boolean selected, kotlin.jvm.functions.Function0 onClick, Object shape, Modifier modifier, boolean showMark, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.open(composer, MeasurePolicy.row(rowArrangement, null), base.then(new ClickableElement(onClick, true)));
        NodeEmitter.text(composer, name, null);
        if (detail != null) {
            NodeEmitter.text(composer, detail, null);
        }
        if (showMark) {
            Graphics.icon(selected ? "selected" : "not selected", null, composer);
        }
        composer.end(true);
    }

    /** The option buttons' styles: primary for the main look, the text look for the secondary one. */
    public static final ButtonStyle primaryItemStyle = ButtonStyle.Primary;
    public static final ButtonStyle secondaryItemStyle = ButtonStyle.Text;
}
