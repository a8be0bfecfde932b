// Stand-in: a node of a modifier chain as the focus invalidation reads it (ModifierNode implements it).
package unnamed;

public interface ChainNode {
    int getKindSet();

    ChainNode getChild();

    ChainNode getParent();

    boolean getAttached();
}
