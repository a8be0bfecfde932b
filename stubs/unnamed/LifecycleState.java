// Stand-in for androidx.lifecycle's Lifecycle.State under the tree's name (same order as the androidx stand-in's).
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
