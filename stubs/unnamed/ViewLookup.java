// Stand-in for Compose UI's requireView step: the layout node's owner as an Android View (the stand-in's layout nodes have no owner view).
package unnamed;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View a(LayoutTreeNode layoutNode) {
        throw new IllegalStateException("the stand-in's layout nodes have no owner view");
    }
}
