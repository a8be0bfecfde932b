// Stand-in for Compose's DrawScope as the chart line drawer uses it: size (packed floats), density, dp to px, the draw context, and path / brush-rectangle draws, which the stand-in records (record) instead of rasterising.
package unnamed;

public interface DrawScope {
    long getSize();

    float getDensity();

    SpanProcessor getDrawContext();

    /** Takes one draw operation: its name and arguments. */
    void record(String operation, Object... arguments);

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** drawPath(path, color, style) in its $default form. */
    static void drawPath(DrawScope scope, Object path, long color, Object style, int defaults) {
        scope.record("path", path, color, style);
    }

    /** drawRect(brush, topLeft, size, alpha, style) in its $default form. */
    static void drawBrushPath(DrawScope scope, Object brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.record("rect", brush, topLeft, size, alpha, style);
    }
}
