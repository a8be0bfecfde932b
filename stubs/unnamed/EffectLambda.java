// Stand-in for a lazy layout's prefetch effect (kind 9): it ties the prefetch state to the layout while composed; the stand-in prefetches nothing, so disposing undoes nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectLambda implements Function1 {
    public final PrefetchState prefetchState;
    public final ItemContentFactory factory;
    public final SubcomposeState subcomposeState;
    public final Object scheduler;
    public final byte kind;

    public EffectLambda(PrefetchState prefetchState, ItemContentFactory factory, SubcomposeState subcomposeState, Object scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> { };
    }
}
