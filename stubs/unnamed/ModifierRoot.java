package unnamed;

/** Stand-in: a holder of the empty modifier (Modifier.Companion) under the tree's name for it. */
public final class ModifierRoot {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ModifierRoot() {
    }
}
