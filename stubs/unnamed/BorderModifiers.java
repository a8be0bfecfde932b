package unnamed;

/** Stand-in: Modifier.border under this holder's name. */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return BorderElement.border(modifier, width, color, shape);
    }
}
