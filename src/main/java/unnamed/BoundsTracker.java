package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards each event to the observer while the state is held at the lower of
 * the current state and the event's target state, then moves the state to the
 * target state.
 */
public final class BoundsTracker {

    public LifecycleEventObserver delegate;
    public Lifecycle.State minimum;

    public final void measure(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State state = event.getTargetState();
        Lifecycle.State allowedState = minimum;
        // Only lowers minimum, never raises it: minimum becomes the smaller of itself and the
        // event's state.
        if (state.compareTo(allowedState) < 0) {
            allowedState = state;
        }

        minimum = allowedState;
        LifecycleEventObserver delegate = this.delegate;
        // If delegate.onStateChanged throws, minimum keeps the lowered value and is not moved to
        // the event's state.
        delegate.onStateChanged(source, event);
        minimum = state;
    }
}
