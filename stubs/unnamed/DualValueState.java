// Stand-in for the UI library's TransitionState: a transition's current and target values (kind: the merged subclass).
package unnamed;

public abstract class DualValueState {
    public final byte kind;

    protected DualValueState(byte kind) {
        this.kind = kind;
    }

    public abstract Object getCurrentValue();

    public abstract Object getTargetValue();

    public abstract void setCurrentValue(Object value);
}
