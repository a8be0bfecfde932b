package unnamed;

/** Stand-in: a holder of the composer's empty-slot sentinel under the tree's name for it. */
public final class Composers {
    public static final ComposerEmpty EMPTY = ComposerEmpty.EMPTY;

    private Composers() {
    }
}
