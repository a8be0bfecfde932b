/*
 * Continuation for AccountManager.loadStoredState. When resumed, it stores the incoming result,
 * flags label and calls that method again with itself, so the method can read both.
 */
package unnamed;

public final class SuspendDelegateContinuation extends Continuation2 {
    public Object result;
    public final AccountManager owner;
    public int label;

    public SuspendDelegateContinuation(AccountManager deviceId, SuspendContinuation continuation) {
        super(continuation);
        this.owner = deviceId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.loadStoredState(this);
    }
}
