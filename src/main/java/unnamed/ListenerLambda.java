/*
 * Wraps an ExploreHandler as a no-argument function: invoking it calls exploreAll once and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "Explore all" button's click (kind 0): tells the listener. */
public final class ListenerLambda implements Function0 {
    public final ExploreHandler listener;
    public final byte kind;

    public ListenerLambda(ExploreHandler listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // invoke ignores kind; only the handler decides what happens.
        this.listener.exploreAll();
        return Unit.INSTANCE;
    }
}
