package unnamed;

public final class CollectSuspendState extends Continuation2 {
    public Object result;
    public int label;
    public final StatusFlow owner;

    public CollectSuspendState(StatusFlow receiver, ContinuationFrame completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
