package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of kotlin's ContinuationImpl (a suspend function's state frame), as the merged code extends it. */
public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
