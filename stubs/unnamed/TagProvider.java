// Stand-in for Compose's TraversableNode: a node found by its traversal key (getTag).
package unnamed;

public interface TagProvider {
    Object getTag();
}
