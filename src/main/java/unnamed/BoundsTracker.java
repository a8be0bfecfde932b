package unnamed;

/**
 * Forwards each event to the observer while the state is held at the lower of
 * the current state and the event's target state, then moves the state to the
 * target state.
 */
public final class BoundsTracker {

    public jl3 delegate;
    public cl3 minimum;

    public final void measure(nl3 source, wk3 event) {
        cl3 state = event.a();
        cl3 allowedState = minimum;
        // Only lowers minimum, never raises it: minimum becomes the smaller of itself and the
        // event's state.
        if (state.compareTo(allowedState) < 0) {
            allowedState = state;
        }

        minimum = allowedState;
        jl3 delegate = this.delegate;
        // If delegate.p throws, minimum keeps the lowered value and is not moved to the event's
        // state.
        delegate.p(source, event);
        minimum = state;
    }
}
