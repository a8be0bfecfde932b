/*
 * Continuation frame for TunnelController.clearStatus: on resume it keeps the result, flags
 * resumption in label and calls clearStatus with itself so the suspended call continues.
 */
package unnamed;

public final class SuspendingInvokeState extends Continuation2 {
    public int label;
    public final TunnelController owner;
    public Object result;

    public SuspendingInvokeState(TunnelController tunnelController, Continuation2 completion) {
        super(completion);
        this.owner = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return owner.clearStatus(this);
    }
}
