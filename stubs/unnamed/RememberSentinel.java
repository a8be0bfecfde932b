package unnamed;

/** Stand-in: a holder of the composer's empty-slot sentinel under the tree's name for it. */
public final class RememberSentinel {
    public static final ComposerEmpty EMPTY = ComposerEmpty.EMPTY;
    public static final ComposerEmpty empty = ComposerEmpty.EMPTY;

    private RememberSentinel() {
    }
}
