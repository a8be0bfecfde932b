/*
 * Holds one suspended call's state. When resumed, it stores the result, sets the sign bit of
 * suspendFlags and re-enters RequestRunner.execute, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends Continuation2 {
    public Object result;
    public int suspendFlags;
    public long label;
    public RequestScope owner;
    public CallContext context;
    public CallDelegate delegate;


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as resumed
        this.suspendFlags |= 0x80000000;
        return RequestRunner.execute(null, null, null, 0, this);

    }

    public ResumableCall(Continuation continuation){
        super(continuation);
    }


}
