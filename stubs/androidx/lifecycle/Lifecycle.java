package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's Lifecycle: a state, and observers told of each event. */
public abstract class Lifecycle extends unnamed.FieldArithmetic {
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract State getCurrentState();

    // The tree's names for the same members (see unnamed.FieldArithmetic).

    @Override
    public unnamed.LifecycleState currentState() {
        // Beyond the library: the tree's LifecycleState is picked by this State's ordinal, so both
        // enums must keep the same constants in the same order.
        return unnamed.LifecycleState.values()[getCurrentState().ordinal()];
    }

    @Override
    public void addObserver(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    @Override
    public void removeObserver(Object observer) {
        removeObserver((LifecycleObserver) observer);
    }

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                default:
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }
    }
}
