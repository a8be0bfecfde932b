// Stand-in: the pulse of an indicator as ActionDispatcher's last kind reads it (progress: a State of a Float).
package unnamed;

public class DispatchLambda0 {
    public final State progress;

    public DispatchLambda0(State progress) {
        this.progress = progress;
    }
}
