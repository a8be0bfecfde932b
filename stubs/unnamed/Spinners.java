// Stand-in for a circular progress indicator (size, stroke, colour) under this holder's name: a leaf node the dump shows; nothing spins.
package unnamed;

public final class Spinners {
    static final MeasurePolicy SPINNER = new MeasurePolicy("Spinner");

    private Spinners() {
    }

    public static void spinner(float size, int strokeWidth, int speed, long color, Composer composer, Modifier modifier) {
        NodeEmitter.leaf(composer, SPINNER, modifier);
    }

    /** spinner(size, strokeWidth, color, composer, changed, defaults). */
    public static void spinner(float size, float strokeWidth, long color, Composer composer, int changed, int defaults) {
        NodeEmitter.leaf(composer, SPINNER, null);
    }
}
