package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's edge-to-edge setup from API 29: the navigation bar is left
 * transparent and the system keeps its contrast, as the styles follow dark mode.
 */
public class EdgeToEdge29 extends WindowAttributesHelper {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        window.setNavigationBarColor(0);
    }
}
