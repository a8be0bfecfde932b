/*
 * Continuation for a suspended collect on the held Flow. Each resume stores the incoming value in
 * result, sets the high bit of label, then re-enters flow.collect with a null collector and this
 * object as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation extends Continuation2 {
    public int label;
    public final Flow flow;
    public Object result;

    public CollectContinuation(Flow source, SuspendContinuation continuation) {
        super(continuation);
        this.flow = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the resume flag bit
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
