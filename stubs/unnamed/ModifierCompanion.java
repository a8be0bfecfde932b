package unnamed;

/** Stand-in: a holder of the empty modifier (Modifier.Companion) under the tree's name for it. */
public final class ModifierCompanion {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
    public static final EmptyModifier instance = EmptyModifier.INSTANCE;

    private ModifierCompanion() {
    }
}
