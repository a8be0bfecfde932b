// Stand-in for a view compat helper: cancels the view's pending input events.
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void cancelPending(View view) {
        view.cancelPendingInputEvents();
    }
}
