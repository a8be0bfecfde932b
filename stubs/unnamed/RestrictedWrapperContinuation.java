// Stand-in for kotlin's createSimpleCoroutineForSuspendFunction frame for an empty coroutine context: it hands the
// result of the suspend function it wraps on to its completion.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class RestrictedWrapperContinuation extends BaseContinuation {
    public RestrictedWrapperContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
