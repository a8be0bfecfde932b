// Stand-in for the UI library's Android Path (a graphics path, its bounds rectangle, reset and the path operations); the map's shapes are parsed into one.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class SharedEngine {
    public final Path path;
    /** The rectangle an added rect is built in (made on first use). */
    public RectF rect;

    public SharedEngine() {
        this(new Path());
    }

    public SharedEngine(Path path) {
        this.path = path;
    }

    public final void reset() {
        this.path.reset();
    }

    /** op(first, second, operation): operation 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public final boolean combine(SharedEngine first, SharedEngine second, int operation) {
        return this.path.op(first.path, second.path, Path.Op.values()[operation]);
    }
}
