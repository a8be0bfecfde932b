// Stand-in under this holder's name for Modifier.verticalScroll with a state of its own, and for WindowInsets' holder of the window's insets (safeDrawing); under Robolectric the window has no insets, so each side is 0.
package unnamed;

public final class ScrollModifiers {
    private static final WindowInsetsSet NONE = new WindowInsetsSet(new NoInsets());

    private ScrollModifiers() {
    }

    public static Modifier2 verticalScroll(Modifier modifier) {
        return ComposeSupport.verticalScroll(modifier, new ScrollStateImpl(0));
    }

    public static WindowInsetsSet insets(Composer composer) {
        return NONE;
    }

    /** The window's insets by kind. */
    public static final class WindowInsetsSet {
        public final WindowInsetsRef safeDrawing;

        WindowInsetsSet(WindowInsetsRef safeDrawing) {
            this.safeDrawing = safeDrawing;
        }
    }

    /** Insets of 0 on every side. */
    static final class NoInsets implements WindowInsetsRef {
        public int minIntrinsicWidth(ScaleContext density) {
            return 0;
        }

        public int minIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection) {
            return 0;
        }

        public int maxIntrinsicWidth(ScaleContext density) {
            return 0;
        }

        public int maxIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection) {
            return 0;
        }
    }
}
