package unnamed;

/** Stand-in: Modifier.semantics under this holder's name. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }
}
