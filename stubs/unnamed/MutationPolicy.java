package unnamed;

/** Stand-in for Compose's SnapshotMutationPolicy: whether a write of an equivalent value is no change. */
public interface MutationPolicy {
    boolean areEqual(Object a, Object b);
}
