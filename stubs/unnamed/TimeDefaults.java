package unnamed;

/** Stand-in for an animation's unspecified start time (AnimationConstants.UnspecifiedTime) and its holder's marker. */
public final class TimeDefaults {
    public static final long defaultValue = Long.MIN_VALUE;
    public static final int stable = 0;

    private TimeDefaults() {
    }
}
