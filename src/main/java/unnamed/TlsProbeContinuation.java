/*
 * Resumes a suspended HopChain.probeTls call by handing this continuation back to it.
 */
package unnamed;

public final class TlsProbeContinuation extends ContinuationImpl2 {
    public int labelFlags;
    public Frame cursor;
    public Object result;
    public final HopChain controller;

    public TlsProbeContinuation(HopChain controller, ContinuationImpl2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, so 1 becomes 0x80000001.
        this.labelFlags |= 0x80000000;
        return this.controller.probeTls(this, null, null, null);
    }
}
