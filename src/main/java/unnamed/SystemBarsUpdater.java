/*
 * Runnable that re-applies system bar styling to the activity's window. It evaluates both styles'
 * detectors against the root view's resources at run time, then passes the two results to the
 * updater along with the styles, the window and the view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import io.fenvetra.dvpn.MainActivity;

public final class SystemBarsUpdater implements Runnable {
    public final MainActivity activity;
    public final View rootView;
    public final EdgeToEdgeBase updater;
    public final BarStyle lightScheme;
    public final BarStyle darkScheme;

    public SystemBarsUpdater(EdgeToEdgeBase applier, BarStyle lightStyle, BarStyle darkStyle, MainActivity mainActivity, View view) {
        this.updater = applier;
        this.lightScheme = lightStyle;
        this.darkScheme = darkStyle;
        this.activity = mainActivity;
        this.rootView = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        // Fails with NullPointerException if the activity has no window yet.
        window.getClass();

        BarStyle lightStyle = this.lightScheme;
        Resources lightResources = rootView.getResources();
        // Detection happens on each run, so a later run reflects any change in the resources'
        // configuration.
        boolean light = ((Boolean) lightStyle.darkModeDetector.invoke(lightResources)).booleanValue();

        BarStyle darkStyle = this.darkScheme;
        Resources darkResources = rootView.getResources();
        boolean dark = ((Boolean) darkStyle.darkModeDetector.invoke(darkResources)).booleanValue();

        this.updater.apply(lightStyle, darkStyle, window, rootView, light, dark);
    }
}
