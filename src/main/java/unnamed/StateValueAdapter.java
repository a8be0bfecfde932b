/*
 * Wraps an ItemStateHolder so it can be used both as a value source and as a state reader. Each
 * call reads the holder's current fields directly.
 */
package unnamed;

public final class StateValueAdapter implements ValueSource, StateReader {
    public final ItemStateHolder source;

    public StateValueAdapter(ItemStateHolder source) {
        this.source = source;
    }

    @Override
    public final boolean isReady() {
        // Reports readiness from the holder's initial flag, read fresh on every call.
        return this.source.isInitial();
    }

    @Override
    public final Object getValue() {
        return this.source.getStateFlow().getValue();
    }
}
