// Stand-in: kotlin-reflect's LazyScopeAdapter: a scope that wraps the worker scope it stands for.
package unnamed;

public abstract class ScopeAdapter implements ScopeView {
    /** The scope this one stands for. */
    public abstract ScopeView unwrap();
}
