package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for androidx.lifecycle's LifecycleRegistry: moves through the states one event at a
 * time; an observer added later is brought up to the current state first.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private final HashMap<LifecycleObserver, State> observed = new HashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (this.observed.containsKey(observer)) {
            return;
        }
        this.observers.add(observer);
        this.observed.put(observer, this.state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
        this.observed.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return this.state;
    }

    public void handleLifecycleEvent(Event event) {
        this.state = event.getTargetState();
        // Observers are synced in the order they were added, also when moving down; androidx runs
        // a downward change from the newest observer to the oldest.
        for (LifecycleObserver observer : new ArrayList<>(this.observers)) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        State at = this.observed.get(observer);
        while (at != null && at != this.state) {
            Event event;
            if (at.compareTo(this.state) < 0) {
                event = at == State.INITIALIZED ? Event.ON_CREATE : at == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            } else {
                event = at == State.RESUMED ? Event.ON_PAUSE : at == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            at = event.getTargetState();
            this.observed.put(observer, at);
            dispatch(observer, event);
            if (!this.observed.containsKey(observer)) {
                return;
            }
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(this.owner); break;
                case ON_START: o.onStart(this.owner); break;
                case ON_RESUME: o.onResume(this.owner); break;
                case ON_PAUSE: o.onPause(this.owner); break;
                case ON_STOP: o.onStop(this.owner); break;
                case ON_DESTROY: o.onDestroy(this.owner); break;
                default: break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(this.owner, event);
        }
        if (observer instanceof unnamed.LifecycleListener) {
            ((unnamed.LifecycleListener) observer).onStateChanged(this.owner, unnamed.LifecycleEvent.values()[event.ordinal()]);
        }
    }
}
