/*
 * Same resumption holder for collect on a MappedFlow: invokeSuspend stores the result, sets the
 * sign bit of label and calls collect again with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final MappedFlow flow;

    public FlowCollectContinuation(MappedFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        value = $result;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
