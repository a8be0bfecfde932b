/*
 * Keeps the state of VpnConnectionManager.checkTraffic across a suspension. Resuming stores the
 * result, sets the sign bit of stateBits and calls checkTraffic with a null first argument and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationB extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public OutcomeHolder session;
    public Deadline request;

    public final VpnConnectionManager owner;

    public ResumeContinuationB(VpnConnectionManager stateMachine, ContinuationImpl completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.checkTraffic(null, this);
    }
}
