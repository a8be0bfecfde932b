// Stand-in for the pointer-gesture suspend function (on an AwaitPointerEventScope, RequestScope) that ResumableCall's frame re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public final class RequestRunner {
    private RequestRunner() {
    }

    /**
     * execute(scope, context, delegate, flags, frame): the gesture step is not in this tree, and the stand-in runtime delivers
     * no pointer events (nothing implements RequestScope), so nothing builds the frame that resumes it.
     */
    public static Object execute(RequestScope scope, CallContext context, CallDelegate delegate, int flags, Continuation frame) {
        throw new UnsupportedOperationException("RequestRunner.execute: the pointer-gesture step is not in this tree");
    }
}
