/*
 * Continuation frame for HopChain.attachRoute: when resumed it stores the result, flags resumption
 * in resultFlags and calls attachRoute again with null and itself to continue.
 */
package unnamed;

public final class SuspendingCollectState extends Continuation2 {
    public int resultFlags;
    public SinkHandle sink;
    public Object result;
    public final HopChain owner;

    public SuspendingCollectState(HopChain tunnelController2, Continuation2 completion) {
        super(completion);
        this.owner = tunnelController2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.attachRoute(null, this);
    }
}
