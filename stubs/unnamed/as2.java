// Stand-in for Material's Icon(painter, contentDescription, modifier, tint) under an obfuscated name: a emits an icon node with its description.
package unnamed;

public final class as2 {
    private as2() {
    }

    public static void a(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Graphics.icon(contentDescription, modifier, composer);
    }
}
