package unnamed;

/** Stand-in for a holder of layout helpers under the tree's name: padding, spacer, fillMaxWidth, the default arrangement. */
public final class LayoutHelpers {
    /** Arrangement.Top. */
    public static final ArrangementValue defaultKey = ArrangementValue.TOP;

    private LayoutHelpers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static Modifier2 addPadding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier2 paddingWithMask(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static PaddingSpec paddingOf(float all, int defaults) {
        return PaddingSpec.all(all, defaults);
    }

    public static Modifier2 fillWidth(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }

    static final MeasurePolicy DIVIDER = new MeasurePolicy("Divider");

    /** Stand-in for a library divider composable: a leaf node the dump shows. */
    public static void renderDivider(int changed, Composer composer) {
        NodeEmitter.leaf(composer, DIVIDER, null);
    }
}
