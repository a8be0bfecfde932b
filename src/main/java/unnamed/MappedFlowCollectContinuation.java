/*
 * Coroutine state for resuming MappedFlow.collect. invokeSuspend saves the result, sets label's
 * sign bit as the resume marker, and re-enters collect with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MappedFlowCollectContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final MappedFlow flow;

    public MappedFlowCollectContinuation(MappedFlow mappedFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
