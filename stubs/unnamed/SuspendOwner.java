package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a merged suspend function (a nested-scroll onPostFling), as its saved frame SuspendLambdaState resumes it. */
public interface SuspendOwner {
    Object onPostFling(long consumed, long available, Continuation continuation);
}
