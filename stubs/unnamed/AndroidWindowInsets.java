// Stand-in for the UI library's AndroidWindowInsets (one named set of the window's insets, e.g. the system bars).
// The stand-in window has no bars or cutouts, so each side is 0.
package unnamed;

public class AndroidWindowInsets implements WindowInsets {
    public final String name;

    public AndroidWindowInsets(String name) {
        this.name = name;
    }

    @Override
    public int minIntrinsicWidth(ScaleContext density) {
        return 0;
    }

    @Override
    public int minIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection) {
        return 0;
    }

    @Override
    public int maxIntrinsicWidth(ScaleContext density) {
        return 0;
    }

    @Override
    public int maxIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection) {
        return 0;
    }
}
