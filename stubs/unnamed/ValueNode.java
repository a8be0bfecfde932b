// Stand-in: the node a selector returns as it is (an identity selector's element type).
package unnamed;

public interface ValueNode {
}
