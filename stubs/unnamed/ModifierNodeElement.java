package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement: an element that makes its node (create) and
 * brings an existing node up to date (update). The stand-in keeps one node per element
 * instance, made when the node is first asked for.
 */
public abstract class ModifierNodeElement<N> implements Modifier2.Element {
    private N node;

    public abstract N create();

    public abstract void update(N node);

    /** The node of this element, made on first use. */
    public final N node() {
        if (this.node == null) {
            this.node = create();
        }
        return this.node;
    }
}
