/*
 * Holds a single Frame reference, fixed at construction and never reassigned.
 */
package unnamed;

public final class StateWrapper {
    public final Frame state;

    public StateWrapper(Frame state) {
        this.state = state;
    }
}
