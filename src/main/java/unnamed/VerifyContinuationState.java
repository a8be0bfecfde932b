/*
 * Coroutine state for the owner's getVerifyContext: it records the resume result, marks the label
 * and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VerifyContinuationState extends Continuation2 {
    public int label;
    public Object result;
    public final VerifyOwner owner;

    public VerifyContinuationState(VerifyOwner verifyOwner, Continuation continuation) {
        super(continuation);
        this.owner = verifyOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry always passes 0L as the first argument, together with this state.
        return owner.getVerifyContext(0L, this);
    }
}
