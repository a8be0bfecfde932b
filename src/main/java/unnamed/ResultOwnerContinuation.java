/*
 * Holds the suspended state of a ResultOwner coroutine and passes control back to it when resumed.
 */
package unnamed;

public final class ResultOwnerContinuation extends Continuation2 {
    public int label;
    public Object savedValue;
    public final ResultOwner owner;
    public Object result;

    public ResultOwnerContinuation(ResultOwner owner, Continuation2 owner2) {
        super(owner2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells owner.resume that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
