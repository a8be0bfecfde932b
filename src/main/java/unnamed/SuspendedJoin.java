/*
 * Continuation frame for HopChain.startSocksChain that keeps the upstream and downstream flows and
 * a collector across suspension. When resumed, it saves the result, sets the top bit of state and
 * calls startSocksChain again with itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class SuspendedJoin extends Continuation2 {
    public final HopChain owner;
    public int state;
    public Object result;
    public Flow upstream;
    public Collector collector;
    public Flow downstream;

    public SuspendedJoin(HopChain owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.startSocksChain(null, null, this);
    }
}
