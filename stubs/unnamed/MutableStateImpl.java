/*
 * Keeps one value that every reader and writer shares, not Compose's separate records for each
 * snapshot.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for Compose's snapshot mutable state: reads are recorded by the composition that runs, writes invalidate it. */
public class MutableStateImpl<T> extends StateHolder implements androidx.compose.runtime.MutableState<T>, StateHolder4, MutableValue, StateCell<T>, StateReader, StateValue, ValueState, ReadableValue, ReadableState, ObservableValue, ObservedState, ObservableState, jo4, z64, MutableValueHolder {
    private volatile Object value;
    private final MutationPolicy policy;

    public MutableStateImpl(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        recordRead();
        return (T) this.value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        boolean same = this.policy != null ? this.policy.areEqual(old, value) : Objects.equals(old, value);
        if (!same) {
            this.value = value;
            notifyWrite();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
