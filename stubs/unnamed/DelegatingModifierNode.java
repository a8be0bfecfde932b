// Stand-in for the UI library's DelegatingNode: a modifier node that hands its work to a delegate node (r0 is the delegate under its merged name).
package unnamed;

public abstract class DelegatingModifierNode extends ModifierNode {
    public ModifierNode delegate;
    public ModifierNode r0;

    /** Makes node this node's delegate and returns it. */
    public <T extends ModifierNode> T delegate(T node) {
        this.delegate = node;
        this.r0 = node;
        return node;
    }
}
