/*
 * Keeps current and target values in two snapshot states, both seeded with the same initial value;
 * setCurrentValue changes only current, and no method here writes target.
 */
package unnamed;

public final class StateChannel extends DualValueState {
    public final SnapshotMutableStateImpl current;
    public final SnapshotMutableStateImpl target;

    public StateChannel(Object initialValue) {
        super((byte) 5);
        this.current = ms5.C(initialValue);
        this.target = ms5.C(initialValue);
    }

    @Override
    public final Object getCurrentValue() {
        return this.current.getValue();
    }

    @Override
    public final Object getTargetValue() {
        return this.target.getValue();
    }

    @Override
    public final void setCurrentValue(Object obj) {
        this.current.setValue(obj);
    }
}
