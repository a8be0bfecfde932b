// Stand-in for the parent link of a library search node (SearchState.parent); nothing in the tree reads it.
package unnamed;

public class SearchNode {
}
