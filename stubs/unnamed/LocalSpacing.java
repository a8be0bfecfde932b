// Stand-in for the TV library's absolute tonal elevation local (a Dp, 0 by default) and surfaceColorAtElevation.
// The stand-in theme has no tonal overlay, so a colour at any elevation stays the colour given.
package unnamed;

public final class LocalSpacing {
    public static final LocalKey KEY = new LocalKey("LocalAbsoluteTonalElevation", () -> new FloatEquality(0.0f));

    private LocalSpacing() {
    }

    public static long resolveSize(long color, float elevation, Composer composer) {
        return color;
    }
}
