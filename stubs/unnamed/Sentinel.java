package unnamed;

/** Stand-in: a name under which the tree types and holds the composer's empty-slot sentinel (ComposerEmpty). */
public interface Sentinel {
    ComposerEmpty EMPTY = ComposerEmpty.EMPTY;
}
