/*
 * Continuation for TaggedHolder.computeDurationSuspend. When resumed, it keeps the result, flags
 * label and calls that method again with 0L and itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TaggedHolder owner;

    public SuspendResumeContinuation(TaggedHolder owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return owner.computeDurationSuspend(0L, this);
    }
}
