// Stand-in: a focus target node under the tree's other name (see FocusNode).
package unnamed;

public class FocusableNode extends FocusNode {
}
