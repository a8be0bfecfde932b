package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LifecycleOwner. */
public interface LifecycleOwner extends unnamed.EventScope {
    Lifecycle getLifecycle();

    @Override
    default unnamed.FieldArithmetic lifecycle() {
        return getLifecycle();
    }
}
