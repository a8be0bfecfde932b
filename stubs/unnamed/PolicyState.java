// Stand-in: a snapshot mutable state with its mutation policy under the name a composition local keeps it by (see mo4).
package unnamed;

public class PolicyState extends mo4 {
    public PolicyState(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
