/*
 * Serves the owner's state value only while StateKeys.CURRENT is the OWNED key, and matchesState
 * accepts that key alone.
 */
package unnamed;

public final class SharedStateReader extends Nat {
    public StateOwner owner;

    @Override
    public final Object getValue() {
        StateKey requested = StateKeys.CURRENT;
        // this reader only serves its own key
        if (requested != StateKeys.OWNED) {
            Checks.fail("Check failed.");
        }
        // owner must be set before getValue is called.
        return owner.state.getValue();
    }

    @Override
    public final boolean matchesState(StateKey state) {
        return state == StateKeys.OWNED;
    }
}
