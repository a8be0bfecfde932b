package unnamed;

/** Stand-in: a holder of the composer's empty-slot sentinel under the tree's name for it. */
public final class RememberedEmpty {
    public static final ComposerEmpty a = ComposerEmpty.EMPTY;

    private RememberedEmpty() {
    }
}
