// Stand-in for retrofit's call that hands its answers to an executor (ExecutorCallbackCall), as the merged runnable BackgroundTask reads it: the call it wraps (s).
package unnamed;

public class ExecutorCallbackCall {
    public final Delegate s;

    public ExecutorCallbackCall(Delegate s) {
        this.s = s;
    }

    /** The wrapped call: i() tells whether it was cancelled. */
    public interface Delegate {
        boolean i();
    }
}
