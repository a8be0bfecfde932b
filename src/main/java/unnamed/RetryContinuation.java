/*
 * Coroutine state for resuming TunnelManager.startRemoteTunnel. invokeSuspend saves the result,
 * sets label's sign bit as the resume marker, and re-enters that method with null arguments and
 * itself.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {

    public int label;
    public TunnelRestartState state;
    public Object result;
    public final TunnelManager manager;

    public RetryContinuation(TunnelManager tunnelManager, Continuation2 continuation) {
        super(continuation);
        this.manager = tunnelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.startRemoteTunnel(null, null, null, this);
    }
}
