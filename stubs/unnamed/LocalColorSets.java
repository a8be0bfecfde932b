// Stand-in: the local of the theme's fill colours under this holder's name (provided by a theme above its readers).
package unnamed;

public final class LocalColorSets {
    public static final LocalKey LOCAL = new LocalKey("LocalColorSet", null);

    private LocalColorSets() {
    }
}
