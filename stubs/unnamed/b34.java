package unnamed;

/** Stand-in: a holder of the empty modifier (Modifier.Companion) under the tree's name for it. */
public final class b34 {
    public static final EmptyModifier e = EmptyModifier.INSTANCE;

    private b34() {
    }
}
