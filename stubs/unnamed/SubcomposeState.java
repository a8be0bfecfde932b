// Stand-in for Compose's SubcomposeLayoutState: a subcompose layout's state with its slot reuse policy.
package unnamed;

public final class SubcomposeState {
    public final Object reusePolicy;

    public SubcomposeState(Object reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
