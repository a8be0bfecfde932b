/*
 * Suspension state for the owner's stopWith call, keeping a callback, an index and the last
 * resumed result between resumptions.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {

    public Object result;
    public int stateBits;
    public ConnectionCallback callback;
    public int index;
    public final TunnelConnection owner;

    public StateMachineContinuation(TunnelConnection owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of stateBits, then re-enters stopWith with a null callback and this
        // object as its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.stopWith((ConnectionCallback) null, this);
    }
}
