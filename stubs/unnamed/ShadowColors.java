// Stand-in: Compose's DefaultShadowColor (black) under this holder's name.
package unnamed;

public final class ShadowColors {
    public static final long defaultColor = ColorValue.of(0xFF000000);

    private ShadowColors() {
    }
}
