/*
 * Suspension state for the owner's restoreForDevice call, keeping the key and the last resumed
 * result between resumptions.
 */
package unnamed;

public final class LookupContinuation extends Continuation2 {

    public int stateBits;
    public String key;
    public Object result;
    public final PlusCheckoutManager owner;

    public LookupContinuation(PlusCheckoutManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of stateBits, then re-enters restoreForDevice with a null key and this
        // object as its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.restoreForDevice((String) null, this);
    }
}
