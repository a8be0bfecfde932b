/*
 * Marker type joining BaseObserver and TextStyleProvider into one interface with no members of its
 * own.
 */
package unnamed;

public interface ChainedObserver extends BaseObserver, TextStyleProvider {
}
