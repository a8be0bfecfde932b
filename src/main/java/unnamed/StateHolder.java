package unnamed;

/**
 * Holds one StateStore, created with the holder and never reassigned.
 */
public class StateHolder extends StateObject {
    public final StateStore state = new StateStore();

    /** The value of the holder read as a State (a collected state's value; else its store's). */
    public Object getValue() {
        return this.state.getValue();
    }
}
