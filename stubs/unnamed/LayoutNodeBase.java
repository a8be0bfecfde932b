// Stand-in for a modifier node whose layout bounds are read (a DelegatableNode): node.isAttached tells whether it is in a layout now.
package unnamed;

public class LayoutNodeBase extends ModifierNode {
}
