package unnamed;

/** Stand-in: a name under which the tree types the composer's empty-slot sentinel (ComposerEmpty). */
public interface SlotMarker {
}
