package unnamed;

/** Stand-in: Modifier.semantics (under the name clickable) and the empty modifier under this holder's name. */
public final class Modifiers {
    private Modifiers() {
    }

    public static final EmptyModifier empty = EmptyModifier.INSTANCE;

    public static Modifier2 clickable(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }
}
