package unnamed;

/** Stand-in: Compose's Icon under this holder's name (see Graphics). */
public final class Icons {
    private Icons() {
    }

    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Graphics.icon(contentDescription, modifier, composer);
    }
}
