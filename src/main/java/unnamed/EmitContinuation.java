/*
 * Continuation for a suspended emit on the held TypedCollector. Each resume stores the incoming
 * value in result, sets the high bit of label, then re-enters flow.emit with a null value and this
 * object as the continuation.
 */
package unnamed;

public final class EmitContinuation extends Continuation2 {
    public int label;
    public final TypedCollector flow;
    public Object result;

    public EmitContinuation(TypedCollector typedCollector, SuspendContinuation continuation) {
        super(continuation);
        this.flow = typedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag bit
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
