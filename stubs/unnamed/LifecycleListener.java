// Stand-in for androidx.lifecycle's LifecycleEventObserver under the tree's name: the lifecycle (the activity's registry) tells it each event.
package unnamed;

public interface LifecycleListener extends androidx.lifecycle.LifecycleObserver {
    void onStateChanged(EventScope source, LifecycleEvent event);
}
