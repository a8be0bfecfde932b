package unnamed;

/**
 * Implemented by entries that report their EntryType.
 */
public interface TypedEntry {
    EntryType getType();
}
