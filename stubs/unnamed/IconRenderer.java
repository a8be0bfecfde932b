// Stand-in: Compose's Icon under this holder's name (see Icons).
package unnamed;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void draw(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icons.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
