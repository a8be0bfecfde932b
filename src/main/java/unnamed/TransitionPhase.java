/*
 * Four phases whose ordinals follow declaration order, starting with ADDING at 0.
 */
package unnamed;

public enum TransitionPhase {
    ADDING,
    SWITCHING,
    REMOVING,
    RESTORING;

    TransitionPhase() {
    }
}
