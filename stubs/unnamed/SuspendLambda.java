package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's SuspendLambda (a suspend lambda's frame), under the name the merged code extends; kotlin's own is internal to Kotlin callers. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity) {
        super(arity);
    }

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
