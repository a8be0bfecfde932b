// Stand-in: Compose's Color.Transparent under this holder's name.
package unnamed;

public final class Colors {
    public static final long TRANSPARENT = ColorValue.TRANSPARENT;

    private Colors() {
    }
}
