/*
 * Carries a suspended call's state and result back into owner.execute when the call resumes.
 */
package unnamed;

public final class ResumableContinuation
extends BaseContinuation {
    public int state;
    public SavedState context;
    public Object result;
    public final StateMachine owner;

    public ResumableContinuation(StateMachine stateMachine, BaseContinuation completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of state and keeps the lower bits, so execute can tell this call is a
        // resumption.
        this.state = Integer.MIN_VALUE | this.state;
        return this.owner.execute(this);
    }
}
