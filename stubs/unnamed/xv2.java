// Stand-in for the callback that retrofit's executor-bound call (nd1) gives its delegate: X is that outer call.
package unnamed;

public class xv2 {
    public final nd1 X;

    public xv2(nd1 X) {
        this.X = X;
    }
}
