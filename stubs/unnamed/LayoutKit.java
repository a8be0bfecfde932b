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
}
