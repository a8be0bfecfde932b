/*
 * Holds the suspended state of a collect call on a SharedFlowAdapter: the label and last result
 * live here, and resuming re-enters collect with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedCollectContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final SharedFlowAdapter source;

    public BufferedCollectContinuation(SharedFlowAdapter source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        value = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // intact.
        label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
