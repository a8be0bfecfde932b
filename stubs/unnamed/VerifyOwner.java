package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (getVerifyContext), as its saved frame VerifyContinuationState resumes it. */
public interface VerifyOwner {
    Object getVerifyContext(long id, Continuation continuation);
}
