package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (h), as its saved frame SuspendInvokeContinuation resumes it. */
public interface gg0 {
    Object h(Object argument, Continuation continuation);
}
