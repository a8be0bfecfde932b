/*
 * Wraps a Function0 as a two-argument suspend lambda so it can be launched in a coroutine scope.
 * invoke makes a fresh runner carrying the same block and mode through create, bound to the given
 * completion, and immediately runs its invokeSuspend with Unit. Nothing suspends: the block runs
 * synchronously on the calling thread each time.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// mode 0 returns the block's result, the other modes return Unit
public final class ScopedBlockRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Function0 block;

    public ScopedBlockRunner(Function0 block, Continuation continuation, byte mode) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any mode besides 0 and 1 is copied as 2, which behaves like 1.
        switch (mode) {
            case 0:
                return new ScopedBlockRunner(block, completion, (byte)0);
            case 1:
                return new ScopedBlockRunner(block, completion, (byte)1);
            default:
                return new ScopedBlockRunner(block, completion, (byte)2);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (mode) {
            case 0:
                // The value must be a CoroutineScope for the cast, although create does not use
                // it.
                return ((ScopedBlockRunner) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                ((ScopedBlockRunner) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ScopedBlockRunner) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0:
                // Every mode rethrows a failed resumed result before the block is invoked.
                ResultKt.throwOnFailure($result);
                return block.invoke();
            case 1:
                ResultKt.throwOnFailure($result);
                block.invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);
                block.invoke();
                return Unit.INSTANCE;
        }
    }
}
