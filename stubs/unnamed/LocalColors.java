// Stand-in: the icon palette local (ColorLocals.palette) under this holder's name.
package unnamed;

public final class LocalColors {
    public static final LocalKey KEY = ColorLocals.palette;

    private LocalColors() {
    }
}
