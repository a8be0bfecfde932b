/*
 * Holds the locals of VpnConnectionManager.probeTunnel across suspension points, so the probe can
 * continue where it left off.
 */
package unnamed;

public final class TunnelProbeContinuation extends Continuation2 {
    public int count;
    public int index;
    public int label;
    public final VpnConnectionManager owner;
    public long timestamp;
    public byte flag;
    public SessionHandle session;
    public Object value;

    public TunnelProbeContinuation(VpnConnectionManager manager, Continuation2 owner) {
        super(owner);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The 0L and null arguments are not what the resumed probe works with. The saved counters,
        // timestamp, session and the sign-bit label in this continuation carry its state.
        return this.owner.probeTunnel(0L, null, this);
    }
}
