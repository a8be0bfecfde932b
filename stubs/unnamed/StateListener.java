// Stand-in for the listener a screen registers on its back stack entry while enabled (DslBlockLambda kind 3; ListenerDisposer removes it): holds the observed state it reports.
package unnamed;

public final class StateListener {
    public final boolean enabled;
    public final ObservedState state;
    public final ResolutionContext entry;

    public StateListener(boolean enabled, ObservedState state, ResolutionContext entry) {
        this.enabled = enabled;
        this.state = state;
        this.entry = entry;
    }
}
