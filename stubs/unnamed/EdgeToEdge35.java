package unnamed;

import android.view.Window;

/** Stand-in for androidx.activity's edge-to-edge setup from API 35, where the system draws the bars' backgrounds: no scrim colours are set. */
public final class EdgeToEdge35 extends EdgeToEdge30 {
    @Override
    public void applyColors(BarStyle statusBarStyle, Window window, boolean statusBarIsDark) {
    }
}
