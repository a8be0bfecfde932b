// Stand-in: Compose's TraversableNode: a node found by its traverse key.
package unnamed;

public interface TraversableElement {
}
