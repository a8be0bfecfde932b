/*
 * Serves as the continuation for ApiCalls.callApi: invokeSuspend stores the resumed result, sets
 * label's top bit, then re-enters callApi with null arguments and itself as continuation.
 */
package unnamed;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends t41 {
    public FunctionReferenceImpl saved;
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption for callApi's state machine.
        label |= 0x80000000;
        return ApiCalls.callApi(null, null, null, this);
    }
}
