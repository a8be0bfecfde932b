/*
 * Continuation frame that, when resumed, stores the result, sets the top bit of label and calls
 * HopChain.prepareEntry again with null and itself; it also carries error, state and handle
 * fields.
 */
package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

public final class TunnelContinuation extends Continuation2 {

    public Object result;
    public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result=result;
		label|=(1<<31);
		return this.owner.prepareEntry(null,this);
	}
	
	public TunnelContinuation(HopChain owner, Continuation2 completion) {
        super(completion);
        this.owner=owner;
	}
	
    public final HopChain owner;

	public TunnelsServiceError error;

	public io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState state;
    public ht handle;

}
