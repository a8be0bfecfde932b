package unnamed;

/**
 * Holds one StateStore, created with the holder and never reassigned.
 */
public final class StateHolder {
    public final StateStore state = new StateStore();
}
