// Stand-in for the UI library's DrawScope under the tree's name (its draw context, size, content and a filled rectangle); nothing makes one in the stand-in.
package unnamed;

public interface DrawingScope extends Density {
    DrawContext getDrawContext();

    default DrawContext drawContext() {
        return getDrawContext();
    }

    /** The size drawn into (packed floats). */
    default long getSize() {
        return getDrawContext().getSize();
    }

    default void drawContent() {
        getDrawContext().drawContent();
    }

    void drawRect(long color, long topLeft, long size, float alpha, Object style);

    /** drawRect with defaults: bit 2 topLeft 0, bit 4 size the rest of the area, bit 8 alpha 1, bit 16 style fill. */
    static void drawRect$default(DrawingScope scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.drawRect(color, (defaults & 2) != 0 ? 0L : topLeft, (defaults & 4) != 0 ? scope.getSize() : size,
                (defaults & 8) != 0 ? 1.0f : alpha, (defaults & 16) != 0 ? null : style);
    }
}
