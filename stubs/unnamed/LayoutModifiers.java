package unnamed;

/** Stand-in for a holder of layout helpers under the tree's name: padding and Arrangement.Top. */
public final class LayoutModifiers {
    public static final ArrangementValue top = ArrangementValue.TOP;

    private LayoutModifiers() {
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    /** materialize(composer, modifier) under this holder's name (see ModifierMaterializer). */
    public static Modifier2 layoutModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
