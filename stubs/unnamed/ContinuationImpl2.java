package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of kotlin's ContinuationImpl (a suspend function's state frame), as the merged code extends it. */
public abstract class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }
}
