// Stand-in: a saved state object that the tree reads from storage and hands on unopened.
package unnamed;

public interface SavedState {
}
