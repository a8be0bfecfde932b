/*
 * Resume point for SwitchFlowCollector.emit: invokeSuspend stores the result, sets the top bit of
 * stateFlags and calls emit again with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SwitchFlowCollectorContinuation extends Continuation2 {
    public final /* synthetic */ SwitchFlowCollector collector;
    public Object result;
    public int stateFlags;

    public SwitchFlowCollectorContinuation(SwitchFlowCollector switchFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchFlowCollector;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
