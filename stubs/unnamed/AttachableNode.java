// Stand-in: a modifier node that can give the View it is attached to (the node is a ModifierNode).
package unnamed;

public interface AttachableNode {
}
