package unnamed;

import android.view.WindowManager;

/** Stand-in for androidx.activity's window attribute setting from API 28: content reaches into the display cutout on the short edges. */
public final class WindowUtils {
    public static void applyAttributes(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
