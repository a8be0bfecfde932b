/*
 * Keeps the locals of VpnConnectionManager.runMainLoop across a suspension. On resume it stores
 * the result, sets the sign bit of stateBits and calls runMainLoop again with zero and null
 * arguments, so the loop's state has to come from these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationA extends ContinuationImpl {
    public boolean done;
    public PacketBuffer buffer;
    public StreamCursor cursor;
    public Object result;
    public int stateBits;
    public long offset;
    public long startTime;

    public final VpnConnectionManager owner;

    public ResumeContinuationA(VpnConnectionManager stateMachine, ContinuationImpl completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runMainLoop(0L, null, null, this, null);
    }
}
