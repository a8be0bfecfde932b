// Stand-in for Compose's LazyGridState: handed to the grid as is (the stand-in composes every item, so nothing scrolls).
package unnamed;

public interface LazyGridState {
}
