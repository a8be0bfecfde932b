package unnamed;

/** The app's arrow glyph (a row's "go on" mark), in the given colour. */
public final class Arrows {
    private Arrows() {
    }

    public static void arrow(long color, Composer composer, int changed) {
        Graphics.icon("arrow", null, composer);
    }
}
