package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (resume), as its saved frame ResultOwnerContinuation resumes it. */
public interface ResultOwner {
    Object resume(Continuation continuation);
}
