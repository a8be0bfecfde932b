package unnamed;

/** Stand-in for Compose's easing constants (FastOutSlowIn is the default, Linear). */
public final class Easings {
    public static final EasingCurve standard = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
    public static final EasingCurve DEFAULT = standard;
    public static final EasingCurve LINEAR = new EasingCurve(0.0f, 0.0f, 1.0f, 1.0f);

    private Easings() {
    }
}
