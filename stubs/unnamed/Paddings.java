package unnamed;

/**
 * Stand-in for a merged name: a holder of padding helpers and Arrangement.Top, and the type
 * under which the tree holds a TV scale (ScaleSet extends it).
 */
public class Paddings {
    public static final ArrangementValue TOP_ARRANGEMENT = ArrangementValue.TOP;

    protected Paddings() {
    }

    public static Modifier2 paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }
}
