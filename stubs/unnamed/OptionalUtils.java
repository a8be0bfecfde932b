// Stand-in: emoji2's "load failed" state that an init callback's status is set to (a false BooleanState).
package unnamed;

public final class OptionalUtils {
    public static final BooleanState failed = new BooleanState(false);

    private OptionalUtils() {
    }
}
