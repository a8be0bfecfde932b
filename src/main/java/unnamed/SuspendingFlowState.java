/*
 * Continuation frame for VpnConnectionManager.connect: on resume it stores the result, flags
 * resumption and re-enters connect with three null arguments and itself. This class writes only
 * result and flags; the other fields are left for connect.
 */
package unnamed;

public final class SuspendingFlowState extends Continuation2 {
    public Object result;
    public int flags;
    public final VpnConnectionManager owner;
    public RouteSink flowState;
    public CallbackHandle callback;
    public CollectorHandle collector;
    public LockHandle lock;

    public SuspendingFlowState(VpnConnectionManager vpnConnectionManager, Continuation2 completion) {
        super(completion);
        this.owner = vpnConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.flags |= Integer.MIN_VALUE;
        return owner.connect(null, null, null, this);
    }
}
