/*
 * Continuation frame for VpnConnectionManager.disconnect that keeps a call context. When resumed,
 * it saves the result, sets the top bit of state and calls disconnect again with itself.
 */
package unnamed;

public final class SuspendedCall extends Continuation2 {
    public final VpnConnectionManager owner;
    public CallContext context;
    public int state;
    public Object result;

    public SuspendedCall(VpnConnectionManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.disconnect(null, null, this);
    }

}
