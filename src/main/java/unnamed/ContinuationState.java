/*
 * Coroutine state for the owner's resumeWithState: it records the resume result, marks the label
 * and re-enters that method with itself.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public int label;
    public Object result;
    public final StateOwner owner;

    public ContinuationState(StateOwner stateOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resumeWithState(this);
    }
}
