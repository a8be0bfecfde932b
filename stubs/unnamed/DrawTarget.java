package unnamed;

/** Stand-in for Compose's DrawScope under the tree's name: nothing is drawn here. */
public interface DrawTarget {
    /** drawRect in its $default form (colour, top left, size, alpha, style, colour filter, mask). */
    static void drawRect(DrawTarget scope, long color, long topLeft, long size, float alpha, ColorTint colorFilter, int defaults) {
    }

    /** The size drawn into (packed floats: width high, height low). */
    long size();

    /** drawRect$default with a colour (colour, top left, size, alpha, style, defaults): nothing is drawn here. */
    static void drawColor(DrawTarget scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    /** drawRect$default with a brush (brush, top left, size, alpha, style, defaults): nothing is drawn here. */
    static void drawBrush(DrawTarget scope, PainterBase brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    /** drawCircle(brush, radius, center): nothing is drawn here. */
    default void drawCircle(PainterBase brush, float radius, long center) {
    }
}
