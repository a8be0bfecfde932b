/*
 * Implements le7 by returning the wrapped snapshot state's current value on every call to a,
 * ignoring the map it is given, so results follow later writes to the state. Two holders are equal
 * only when they wrap the very same state object.
 */
package unnamed;

public final class DynamicValueHolder implements le7 {
    public final SnapshotMutableStateImpl state;

    public DynamicValueHolder(SnapshotMutableStateImpl state) {
        this.state = state;
    }

    @Override
    public final Object a(CompositionLocalMap resident) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DynamicValueHolder)) return false;
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: holders that share one state object hash alike.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
