package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (execute), as its saved frame OwnerContinuation resumes it. */
public interface AsyncOwner {
    Object execute(Object first, Object second, Object third, Continuation continuation);
}
