// Stand-in for the callback that retrofit's executor-bound call (ExecutorCallbackCall) gives its delegate: X is that outer call.
package unnamed;

public class xv2 {
    public final ExecutorCallbackCall X;

    public xv2(ExecutorCallbackCall X) {
        this.X = X;
    }
}
