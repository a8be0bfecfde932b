package unnamed;

/** Stand-in: Compose's Image (and painterResource) under this holder's name (see Graphics). */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        Graphics.image(contentDescription, modifier, composer);
    }
}
