/*
 * Continuation frame that, when resumed, stores the result, sets the top bit of label and calls
 * handleStartFailure on its TunnelController with null and itself; it also carries an exception
 * field.
 */
package unnamed;

public final class ExceptionContinuation extends Continuation2 {

	@Override
	public final Object invokeSuspend(Object result) {
		this.result=result;
		label|=(1<<31);
		return this.owner.handleStartFailure(null,this);
	}
	
	public ExceptionContinuation(TunnelController owner, Continuation2 completion) {
        super(completion);
        this.owner=owner;
	}

	public Object result;
	public RuntimeException exception;
    public int label;
    
    public final TunnelController owner;

}
