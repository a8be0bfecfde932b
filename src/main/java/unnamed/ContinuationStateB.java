/*
 * Holds the suspended state of the owner's startXrayInstance call, including the engine, proxy,
 * host name and flag that must survive a suspension. On resume it stores the result, sets the top
 * bit of suspendFlags and calls back in with this continuation.
 */
package unnamed;

public final class ContinuationStateB extends Continuation2 {
    public final HopChain owner;
    public TunnelEngine engine;
    public LocalProxy proxy;
    public String hostName;
    public boolean flag;
    public Object result;
    public int suspendFlags;

    public ContinuationStateB(HopChain owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 1 << 31;
        // Only this continuation carries the call's state; the other arguments are passed as null,
        // zero or false.
        return this.owner.startXrayInstance(null, null, 0, false, this);
    }
}
