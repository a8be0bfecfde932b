package unnamed;

/** Stand-in for the TV button's dimensions and accent colour. */
public final class ToggleDimens {
    public static final float ACCENT_WIDTH = 3.0f;
    public static final float OUTLINE_WIDTH = 1.0f;
    public static final long ACCENT_COLOR = ColorValue.of(0xFFFFFFFF);

    private ToggleDimens() {
    }
}
