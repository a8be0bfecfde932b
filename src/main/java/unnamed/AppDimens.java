package unnamed;

/** The app's dimensions (dp). */
public final class AppDimens {
    /** The border drawn round a focused label. */
    public static final float focusBorderWidth = 2.0f;

    private AppDimens() {
    }
}
