// Stand-in: lifecycle's LifecycleEventObserver under a merged name. The Kotlin implementors give onStateChanged and the
// Java ones onEvent (the merged class carries both names); the registry calls onStateChanged, which reaches onEvent.
package unnamed;

public interface DisposableHandle2 extends LifecycleListener {
    default void onEvent(EventScope source, LifecycleEvent event) {
        throw new AbstractMethodError("onEvent");
    }

    @Override
    default void onStateChanged(EventScope source, LifecycleEvent event) {
        onEvent(source, event);
    }
}
