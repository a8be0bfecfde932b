package unnamed;

/**
 * Stand-in for an R8-merged name: kotlin's Ref.BooleanRef (one mutable flag, read and written under
 * the name each user gives it) and the holder of a UI feature flag.
 */
public final class Flags {
    public boolean value;
    public boolean resumed;
    public boolean triggered;
    public boolean first;

    /** Whether text input sessions publish their events as a flow. */
    public static boolean EventFlowEnabled = true;
}
