/*
 * Lists three connection phases, declared in the order FINDING, SECURING, CHECKING.
 */
package unnamed;

public enum ConnectionPhase {
    FINDING,
    SECURING,
    CHECKING
}
