/*
 * Carries the state of a suspended TunnelManager.startNetstack call in its fields; invokeSuspend
 * saves the resumed result in lastResult, sets the top bit of stateFlags and re-enters
 * startNetstack with five nulls and this object.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class TunnelManagerContinuation extends Continuation2 {
    public TunnelRestartState nextScope;
    public final /* synthetic */ TunnelManager processor;
    public TunnelOwner owner;
    public ValueKey valueKey;
    public TunnelRestartState scope;
    public Job job;
    public int stateIndex;
    public Object lastResult;
    public int stateFlags;

    public TunnelManagerContinuation(TunnelManager tunnelManager, Continuation2 continuation2) {
        super(continuation2);
        this.processor = tunnelManager;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.processor.startNetstack(null, null, null, null, null, this);
    }
}
