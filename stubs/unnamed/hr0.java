package unnamed;

/** Stand-in: a holder of the composer's empty-slot sentinel under the tree's name for it. */
public final class hr0 {
    public static final ComposerEmpty a = ComposerEmpty.EMPTY;

    private hr0() {
    }
}
