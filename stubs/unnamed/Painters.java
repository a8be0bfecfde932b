// Stand-in: ImageVector.vectorResource(id) under this holder's name: the drawable resource's painter (see ResourcePainter).
package unnamed;

public final class Painters {
    private Painters() {
    }

    public static ResourcePainter vectorResource(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    /** The painter that draws nothing (a null drawable's painter). */
    public static final PainterBase EMPTY = new PainterBase() {
    };
}
