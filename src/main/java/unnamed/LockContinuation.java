/*
 * Continuation for DeviceRegistration.bootstrap: it stores the state machine label, the saved
 * locals and the result, and on resumption calls bootstrap again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class LockContinuation extends t41 {
    public int label;
    public boolean Z$0;
    public String L$0;
    public Mutex L$1;
    public Object result;
    public final DeviceRegistration owner;

    public LockContinuation(DeviceRegistration owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so bootstrap continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bootstrap(null, false, this);
    }
}
