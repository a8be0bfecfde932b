// Stand-in for Compose's gradient brushes: the colours, their stops, and the two geometry values (start and end, or centre and radius); nothing is drawn.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public final List colors;
    public final Object stops;
    public final long start;
    public final long end;
    public final float radius;

    /** linearGradient(colors, stops, start, end): packed offsets. */
    public GradientBrush(List colors, Object stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.radius = Float.NaN;
    }

    /** radialGradient(colors, stops, center, radius). */
    public GradientBrush(List colors, Object stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.start = center;
        this.end = center;
        this.radius = radius;
    }
}
