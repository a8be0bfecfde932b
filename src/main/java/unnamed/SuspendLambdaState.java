package unnamed;

// Continuation of SuspendOwner.onPostFling: records the result, marks the state and calls it again.
public final class SuspendLambdaState extends ContinuationImpl2 {
    public final SuspendOwner owner;
    public Object savedResult;
    public long savedLong;
    public int state;

    public SuspendLambdaState(SuspendOwner action, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit of state while leaving its lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        long j = 0;
        // Both long arguments are zero on this call; the result it resumes with is the one held in
        // savedResult.
        return this.owner.onPostFling(j, j, this);
    }
}
