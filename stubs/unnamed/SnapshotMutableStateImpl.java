// Stand-in: Compose's snapshot mutable state (see MutableStateImpl).
package unnamed;

public class SnapshotMutableStateImpl extends MutableStateImpl<Object> {
    public SnapshotMutableStateImpl(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
