/*
 * Holds the suspended state of a call to the owner's resume method. invokeSuspend stores the
 * incoming result, sets the top bit of suspendFlags and re-enters resume with this continuation so
 * the call carries on from there.
 */
package unnamed;

public final class ContinuationStateC extends Continuation2 {
    public final TunnelConnection owner;
    public Object result;
    public int suspendFlags;

    public ContinuationStateC(TunnelConnection owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 1 << 31;
        return this.owner.resume(this);
    }
}
