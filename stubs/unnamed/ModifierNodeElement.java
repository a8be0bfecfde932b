package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement: an element that makes its node (create) and
 * brings an existing node up to date (update). The LayoutNode holding the element keeps the
 * node: a node of the element at the same place before is updated instead of made again.
 */
public abstract class ModifierNodeElement<N> implements Modifier2.Element {
    N node;

    public abstract N create();

    public abstract void update(N node);

    /** The node of this element, made on first use. */
    public final N node() {
        if (this.node == null) {
            this.node = create();
        }
        return this.node;
    }

    /** Takes over the node of the element that stood here before. */
    @SuppressWarnings("unchecked")
    final void adopt(ModifierNodeElement<?> previous) {
        this.node = (N) previous.node;
        if (this.node != null) {
            update(this.node);
        }
    }
}
