/*
 * Marker implementation with no members or state.
 */
package unnamed;

public final class NoContext implements Marker {}
