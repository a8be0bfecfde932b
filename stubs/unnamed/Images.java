/*
 * Ignores the painter handed to image, unlike Compose's Image, which draws it.
 */
package unnamed;

/** Stand-in: Compose's Image (and painterResource) under this holder's name (see Graphics). */
public final class Images {
    private Images() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        Graphics.image(contentDescription, modifier, composer);
    }

    public static ResourcePainter painter(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    public static ResourcePainter painterResource(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }
}
