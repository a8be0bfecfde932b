// Stand-in for accompanist's rememberDrawablePainter under this holder's name: KEY is the key its painter is remembered under.
package unnamed;

public final class DrawablePainters {
    public static final PainterKey KEY = new PainterKey("DrawablePainter");

    private DrawablePainters() {
    }
}
