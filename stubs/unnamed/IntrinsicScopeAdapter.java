// Stand-in for the UI library's IntrinsicsMeasureScope: the measure scope an intrinsic size is computed in; it keeps the asking scope's lookahead state and the given layout direction.
package unnamed;

public final class IntrinsicScopeAdapter implements LayoutMeasureScope {
    private final IntrinsicScope scope;
    private final LayoutDirectionKind layoutDirection;

    public IntrinsicScopeAdapter(IntrinsicScope scope, LayoutDirectionKind layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirectionKind getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return this.scope instanceof LookaheadAwareScope && ((LookaheadAwareScope) this.scope).isLookingAhead();
    }
}
