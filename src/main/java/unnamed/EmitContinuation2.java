/*
 * Continuation frame for TypedCollector.emit that saves the resumed result and calls emit again
 * with itself.
 */
package unnamed;

public final class EmitContinuation2 extends Continuation2 {
    public final TypedCollector owner;
    public int state;
    public Object result;

    public EmitContinuation2(TypedCollector owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state while keeping its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
