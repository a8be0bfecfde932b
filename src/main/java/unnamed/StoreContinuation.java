/*
 * Coroutine state for resuming the static Repository.store. invokeSuspend saves the result, sets
 * label's sign bit as the resume marker, and re-enters store with null arguments, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StoreContinuation extends Continuation2 {

    public Request request;
    public MapProjection projection;
    public Ref secondRef;
    public Repository repository;
    public Object result;
    public int label;
    public Ref firstRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Repository.store(null, null, null, null, null, 0L, this);
    }

    public StoreContinuation(Continuation continuation) {
        super(continuation);
    }
}
