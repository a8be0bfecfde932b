// Stand-in: emoji2's "load failed" state that an init callback's status is set to (a false BooleanState).
package unnamed;

public final class OptionalUtils {
    public static final BooleanState failed = new BooleanState(false);

    private OptionalUtils() {
    }

    // The location list's section headings (ComposableSingletons under this holder's names).

    /** The string of the suggested section's heading. */
    public static final int SUGGESTED_LABEL_RES = R.string.section_suggested;
    /** The all-locations heading (R.string.section_all). */
    public static final int ALL_LABEL_RES = 2131886667;

    public static final ComposableBlock suggestedLabel = new ComposableBlock(true, "suggested-label".hashCode(),
            new ItemContent.Placeholder(3, 0.0f, 0.0f, false, SUGGESTED_LABEL_RES, null));
    public static final ComposableBlock allLabel = new ComposableBlock(true, "all-label".hashCode(),
            new ItemContent.Placeholder(3, 0.0f, 0.0f, false, ALL_LABEL_RES, null));
}
