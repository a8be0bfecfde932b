/*
 * Holds the suspended state of a call to the owner's checkEntryAlive. When resumed, invokeSuspend
 * stores the incoming result, sets the top bit of suspendFlags and calls checkEntryAlive again
 * with this object, so the call continues from its saved state.
 */
package unnamed;

public final class ContinuationStateA extends Continuation2 {
    public final VpnConnectionManager owner;
    public Object result;
    public int suspendFlags;

    public ContinuationStateA(VpnConnectionManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, leaving the lower bits of suspendFlags unchanged.
        this.suspendFlags |= 1 << 31;
        return this.owner.checkEntryAlive(this);
    }
}
