/*
 * Continuation frame that, when resumed, stores the result, sets the top bit of label and calls
 * emit on its TypedCollector with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends Continuation2 {

    public Object result;
    public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result=result;
		label|=(1<<31);
		return this.emitter.emit(null,this);
	}
	
	public EmitContinuation7(TypedCollector emitter, Continuation completion) {
        super(completion);
        this.emitter=emitter;
	}
	
    public final TypedCollector emitter;

}
