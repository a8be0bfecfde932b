package unnamed;

/** Stand-in for a boolean held in a state (what a flag setter writes). */
public final class BooleanState {
    public final MutableStateImpl<Boolean> state;

    public BooleanState(boolean value) {
        this.state = new MutableStateImpl<Boolean>(value, null);
    }
}
