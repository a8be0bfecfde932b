/*
 * Builds its store by merging the point into the scope's parent, and passes false and the scope to
 * AbstractValue.
 */
package unnamed;

public final class StateHolderScope extends AbstractValue {
    public final CurvePoint store;

    public StateHolderScope(CurvePoint point, ScopeContext scope) {
        super(false, scope);
        this.store = ScopeContext.merge(scope.parent, point);
    }
}
