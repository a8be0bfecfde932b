/*
 * Continuation that resumes a suspended emit on the stored collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation5 extends Continuation2 {

    public final FlowCollector collector;
    public Object result;
    public int label;
    public EmitContinuation5(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumed call before emit is entered again with
        // null and this continuation.
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(null, this);
    }
}
