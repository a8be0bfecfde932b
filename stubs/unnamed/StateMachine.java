package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (execute), as its saved frame ResumableContinuation resumes it. */
public interface StateMachine {
    Object execute(Continuation continuation);
}
