package unnamed;

/** Stand-in: Compose's Icon under this holder's name (see Graphics). */
public final class IconImages {
    private IconImages() {
    }

    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        Graphics.icon(contentDescription, modifier, composer);
    }
}
