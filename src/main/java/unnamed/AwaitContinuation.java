/*
 * Continuation frame for a suspended MirrorSearch.loadMirrorList call; on resume it stores the
 * result, sets the sign bit of labelFlags and calls that method again with itself.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class AwaitContinuation extends ContinuationImpl2 {
    public int labelFlags;
    public JobHandle job;
    public Object result;
    public Deferred deferred;
    public final MirrorSearch owner;

    public AwaitContinuation(MirrorSearch mirrorScan, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = mirrorScan;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= 0x80000000;
        return this.owner.loadMirrorList(this);
    }
}
