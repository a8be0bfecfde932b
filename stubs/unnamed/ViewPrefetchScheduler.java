// Stand-in for Compose's AndroidPrefetchScheduler: the scheduler of one view, kept in its tag.
package unnamed;

import android.view.View;

public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}
