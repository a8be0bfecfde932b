// Stand-in for Compose's radial gradient brush: its colours with their stops (0..1), the centre (packed floats) and the radius.
package unnamed;

import java.util.List;

public final class GradientSpec extends PainterBase {
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;

    public GradientSpec(List colors, List stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }
}
