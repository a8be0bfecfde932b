/*
 * Continuation frame that, when resumed, stores the result, sets the top bit of label and calls
 * suspendFor on its VpnConnectionManager with 0 and itself.
 */
package unnamed;

public final class DelayedContinuation extends Continuation2 {

    public Object result;
    public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result=result;
		label|=(1<<31);
		return this.owner.suspendFor(0L,this);
	}
	
    public DelayedContinuation(VpnConnectionManager owner, Continuation2 completion) {
        super(completion);
        this.owner=owner;
    }

    public final VpnConnectionManager owner;
    
}
