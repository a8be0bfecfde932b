/*
 * Continuation for a suspended collect on CountryFlowState. On resume it stores the result, sets
 * the top bit of resumeState, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CountryFlowStateCollectContinuation extends Continuation2 {
    public Object result;
    public int resumeState;
    public final CountryFlowState upstreamFlow;

    public CountryFlowStateCollectContinuation(CountryFlowState upstreamFlow, Continuation completion) {
        super(completion);
        this.upstreamFlow = upstreamFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The collector passed is null; the upstream flow picks up its saved state through this
        // continuation.
        return this.upstreamFlow.collect(null, this);
    }
}
