package unnamed;

/** Stand-in: a name under which the tree types and holds the composer's empty-slot sentinel (ComposerEmpty). */
public interface EmptyValue {
    ComposerEmpty INSTANCE = ComposerEmpty.EMPTY;
}
