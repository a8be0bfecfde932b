// Stand-in for the UI library's AndroidWindowInsets (one named set of the window's insets, e.g. the system bars) under an obfuscated name.
// The stand-in window has no bars or cutouts, so each side is 0.
package unnamed;

public class rb7 implements wl7 {
    public final String name;

    public rb7(String name) {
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
