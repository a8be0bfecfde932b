// Stand-in: the window-bounds calculators by API level (the activity's current window bounds); API28_BOUNDS under this holder's name.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class AuxStrategy {
    public static final AuxStrategy API28_BOUNDS = new AuxStrategy(28);

    /** The API level whose way of measuring this calculator uses. */
    public final int api;

    public AuxStrategy(int api) {
        this.api = api;
    }

    /** From API 30 the window metrics' bounds; before, the display's size as the window sees it. */
    public Rect currentBounds(Activity activity) {
        if (this.api >= 30) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
