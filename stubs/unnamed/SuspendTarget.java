package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (execute), as its saved frame ResumeContinuation resumes it. */
public interface SuspendTarget {
    Object execute(Object argument, Continuation continuation);
}
