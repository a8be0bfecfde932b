// Stand-in: the UI library's ModifierNodeElement under the name whose members are toNode (create) and updateNode (update).
package unnamed;

public abstract class ModifierElement<N> extends ModifierNodeElement<N> {
    public abstract N toNode();

    public abstract void updateNode(N node);

    @Override
    public final N create() {
        return toNode();
    }

    @Override
    public final void update(N node) {
        updateNode(node);
    }
}
