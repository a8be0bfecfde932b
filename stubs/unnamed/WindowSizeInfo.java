// Stand-in for androidx.window's WindowMetrics: the window's bounds and its density.
package unnamed;

import android.graphics.Rect;

public final class WindowSizeInfo {
    public final WindowBounds bounds;
    public final float density;

    public WindowSizeInfo(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowSizeInfo(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }
}
