// Stand-in: a snapshot mutable state with its mutation policy under the name a composition local keeps it by (see SnapshotMutableStateImpl).
package unnamed;

public class PolicyState extends SnapshotMutableStateImpl {
    public PolicyState(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
