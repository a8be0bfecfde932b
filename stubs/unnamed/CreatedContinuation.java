// Stand-in for kotlin's createCoroutineUnintercepted frame of a suspend lambda that is no suspend-lambda class:
// its first resume runs the block with the receiver, its second passes the block's result on.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class CreatedContinuation extends Continuation2 {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public CreatedContinuation(Continuation2 completion, kotlin.coroutines.CoroutineContext context, Function2 block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultKt.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
