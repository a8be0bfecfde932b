/*
 * Runs a two-argument suspend block with a fixed receiver as a small coroutine state machine. The
 * first resume invokes the block with the receiver and this object as its continuation, a second
 * resume hands back the block's result, and any later resume fails.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendBlockCall extends RestrictedContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    public byte label;

    public SuspendBlockCall(Function2 block, Object receiver, Continuation2 continuation) {
        super(continuation);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.label;
        if (state == 0) {
            this.label = (byte) 1;
            // A failed resume result is rethrown before the block runs, so the block never starts
            // after an error.
            ResultKt.throwIfFailure(result);
            Function2 block = this.block;
            block.getClass();
            // Confirms the block takes two arguments before it is invoked.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(this.receiver, this);
        }
        if (state != 1) {
            Errors.fail("This coroutine had already completed");
            return null;
        }
        // State 2 marks completion, so a further resume reaches the failure branch above.
        this.label = (byte) 2;
        ResultKt.throwIfFailure(result);
        return result;
    }
}
