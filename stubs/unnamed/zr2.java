// Stand-in: Material's Icon(painter, contentDescription, modifier, tint) under an obfuscated name (see IconViews).
package unnamed;

public final class zr2 {
    private zr2() {
    }

    public static void a(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconViews.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
