/*
 * A two-argument suspend lambda bound to an AsyncLoader: invoke makes a fresh copy through create,
 * then starts it with invokeSuspend and Unit as the first result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Another version's lazy load of an AsyncLoader (started with the loader's job). Its body is not
 * in the tree.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AsyncLoader loader;
    public final byte kind;

    public LoadCoroutine(AsyncLoader loader, Continuation completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadCoroutine(this.loader, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return FragmentCalls.missing("the loader's load");
    }
}
