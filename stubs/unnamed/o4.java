// Stand-in for androidx.core's WindowCompat per-API setDecorFitsSystemWindows under its obfuscated name: f from API 35, e for API 30-34.
package unnamed;

import android.view.View;
import android.view.Window;

public final class o4 {
    private o4() {
    }

    /** API 35: the window alone decides. */
    public static void f(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** API 30-34: the layout-stable flag follows the choice, then the window is told. */
    public static void e(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
