package unnamed;

/** Stand-in: Modifier.padding(horizontal, vertical) under this holder's name. */
public final class Padding {
    private Padding() {
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }
}
