/*
 * Continuation frame for TunnelController.performRestart. It keeps a mutex, lock owner, session
 * request state and key across suspension; when resumed, it saves the result, sets the top bit of
 * state and calls performRestart again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends Continuation2 {
    public final TunnelController holder;
    public int state;
    public Object result;
    public Mutex mutex;
    public Object lockOwner;
    public SessionRequestState lockState;
    public String key;

    public MutexLockContinuation(TunnelController holder, Continuation2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.holder.performRestart(null, null, this);
    }

}
