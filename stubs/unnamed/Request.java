// Stand-in for the UI runtime's ProvidedValue: a composition local (StateProducer) with what it is given: a value (an explicit null
// recorded), its mutation policy, or a function computing it; mutable when provided as a state.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Request {
    public final StateProducer local;
    public final Object value;
    public final boolean providedNull;
    public final MutationPolicy policy;
    public final Function1 compute;
    public final boolean mutable;

    public Request(StateProducer local, Object value, boolean providedNull, MutationPolicy policy, Function1 compute, boolean mutable) {
        this.local = local;
        this.value = value;
        this.providedNull = providedNull;
        this.policy = policy;
        this.compute = compute;
        this.mutable = mutable;
    }

    /** The provided value. */
    public Object currentValue() {
        return this.value;
    }
}
