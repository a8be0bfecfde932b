package unnamed;

/** Stand-in: Compose's Icon under this holder's name (see Graphics). */
public final class IconLib {
    private IconLib() {
    }

    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        Graphics.icon(contentDescription, modifier, composer);
    }
}
