package unnamed;

/** Stand-in for a holder of layout helpers under the tree's name: Arrangement.Top and padding. */
public final class Arrangements {
    public static final ArrangementValue TOP = ArrangementValue.TOP;
    public static final ArrangementValue EMPTY_STATE = ArrangementValue.TOP;

    private Arrangements() {
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }
}
