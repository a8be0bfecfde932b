// Stand-in for a circular progress indicator (size, stroke, colour) under this holder's name: a leaf node the dump shows; nothing spins.
package unnamed;

public final class Spinners {
    static final MeasurePolicy SPINNER = new MeasurePolicy("Spinner");

    private Spinners() {
    }

    public static void spinner(float size, int strokeWidth, int speed, long color, Composer composer, Modifier modifier) {
        NodeEmitter.leaf(composer, SPINNER, modifier);
    }
}
