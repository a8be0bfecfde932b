/*
 * Holds the suspended state of the owner's startTunnel call. On resume it saves the result, sets
 * the top bit of suspendFlags and calls startTunnel again with a null first argument and this
 * continuation, which carries the saved state.
 */
package unnamed;

public final class ContinuationStateD extends Continuation2 {
    public final TunnelController owner;
    public Object result;
    public int suspendFlags;

    public ContinuationStateD(TunnelController owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 1 << 31;
        return this.owner.startTunnel(null, this);
    }
}
