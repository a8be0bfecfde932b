package unnamed;

/** Stand-in: Modifier.semantics and clearAndSetSemantics under this holder's name. */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Passes merge true and clears nothing, unlike Compose's clearAndSetSemantics.
     */
    public static Modifier2 clearAndSet(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return SemanticsElement.semantics(modifier, true, properties);
    }
}
