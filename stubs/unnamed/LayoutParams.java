// Stand-in for two layout inputs under one merged name: a lazy layout's orientation (what its measured sizes are summed along),
// and a chart's drawing area (size, line width, end and start padding, spacing; px).
package unnamed;

public final class LayoutParams extends SafeArea {
    public final LayoutOrientation orientation;
    public final float width;
    public final float height;
    public final float lineWidth;
    public final float endPadding;
    public final float startPadding;
    public final float spacing;

    public LayoutParams(LayoutOrientation orientation) {
        super(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        this.orientation = orientation;
        this.width = 0.0f;
        this.height = 0.0f;
        this.lineWidth = 0.0f;
        this.endPadding = 0.0f;
        this.startPadding = 0.0f;
        this.spacing = 0.0f;
    }

    public LayoutParams(float width, float height, float lineWidth, float endPadding, float startPadding, float spacing) {
        // As the map's SafeArea: width, height, then the left, top, right and bottom insets.
        super(width, height, lineWidth, endPadding, startPadding, spacing);
        this.orientation = LayoutOrientation.Vertical;
        this.width = width;
        this.height = height;
        this.lineWidth = lineWidth;
        this.endPadding = endPadding;
        this.startPadding = startPadding;
        this.spacing = spacing;
    }
}
