// Stand-in for the items a settings list screen shows (ScreenContent kind 0, ScreenBody): iterated in order, one row each.
package unnamed;

public interface ScreenItems extends Iterable {
}
