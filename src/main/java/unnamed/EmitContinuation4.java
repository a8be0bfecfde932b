/*
 * Holds the suspended state of SwitchFlowCollector.emit. Resuming records the result, sets the
 * sign bit of stateBits to mark a resumption, and re-enters emit with this continuation and a null
 * value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SwitchFlowCollector owner;

    public EmitContinuation4(SwitchFlowCollector switchCombinator, Continuation completion) {
        super(completion);
        this.owner = switchCombinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
