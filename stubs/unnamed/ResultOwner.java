package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (resume), as its saved frame ResultContinuation2 resumes it. */
public interface ResultOwner {
    Object resume(Continuation continuation);
}
