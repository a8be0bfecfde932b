/*
 * Continuation frame for a suspending Flow.collect call: on resume it records the result and the
 * label flag, then re-enters the owner's collect with a null collector and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class CollectSuspendState extends Continuation2 {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectSuspendState(Flow receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
