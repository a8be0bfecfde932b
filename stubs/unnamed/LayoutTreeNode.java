// Stand-in for Compose UI's LayoutNode as the focus search walks it: H0 is its modifier node chain, v() its parent (null at the root).
package unnamed;

public class LayoutTreeNode extends LayoutNode {
    public ModifierChain H0;
    public LayoutTreeNode parent;

    public LayoutTreeNode v() {
        return this.parent;
    }
}
