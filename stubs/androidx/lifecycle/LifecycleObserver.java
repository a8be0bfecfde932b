package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LifecycleObserver (marker). */
public interface LifecycleObserver {
}
