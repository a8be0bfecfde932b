package unnamed;

/**
 * Ordinals follow declaration order; reordering changes them.
 */
public enum ConnectionAction2 {
    DISCONNECT,
    CANCEL;

}
