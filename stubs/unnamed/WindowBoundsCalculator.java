// Stand-in for androidx.window's WindowMetricsCalculator: the current window metrics of a context (ComposeStrategy implements it).
package unnamed;

import android.content.Context;

public interface WindowBoundsCalculator {
    WindowSizeInfo computeWindowSize(Context context, DensityProvider densityProvider);
}
