/*
 * Continuation for owner.execute: on resume it stores the result, sets the top bit of label and
 * calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public final SuspendTarget owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendTarget owner, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
