// Stand-in for kotlin's createSimpleCoroutineForSuspendFunction frame: a continuation that hands the result of the
// suspend function it wraps on to its completion.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class WrapperContinuation extends BaseContinuation {
    public WrapperContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
