package unnamed;


import kotlin.jvm.functions.Function0;

public final class LazyIterableSource extends LambdaBase implements Function0 {
    public final byte kind;
    public final Function0 source;

    public LazyIterableSource(Function0 source, byte kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 copies the source Iterable into a list. Other kinds return the ScopeView, unwrapped
     * once if it is a ScopeAdapter.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 source = this.source;
        switch (kind) {
            case 0:
                return CollectionUtils.toList((Iterable) source.invoke());
            default:
                ScopeView scopeView = (ScopeView) source.invoke();
                if (scopeView instanceof ScopeAdapter) {
                    return ((ScopeAdapter) scopeView).unwrap();
                }
                return scopeView;
        }
    }
}
