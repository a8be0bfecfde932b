// Stand-in for Material's Icon composable (image vector, content description, modifier, tint) under an obfuscated name (see Graphics).
package unnamed;

public final class bs2 {
    private bs2() {
    }

    public static void b(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        Graphics.icon(contentDescription, modifier, composer);
    }
}
