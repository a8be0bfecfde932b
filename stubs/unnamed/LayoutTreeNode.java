// Stand-in for Compose UI's LayoutNode as the focus search walks it: H0 is its modifier node chain, v() its parent (null at the root).
package unnamed;

public class LayoutTreeNode extends LayoutNode {
    public UiNode.NodeChain H0;
    public LayoutTreeNode parent;

    public LayoutTreeNode v() {
        return this.parent;
    }

    /** Whether the node was asked to measure again; the stand-in has no measure pass, so it only keeps the request. */
    public boolean measureRequested;

    /** invalidateMeasurements(): the node is to be measured again. */
    public void F() {
        this.measureRequested = true;
    }
}
