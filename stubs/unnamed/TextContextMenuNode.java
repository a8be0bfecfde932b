// Stand-in for Compose's TextContextMenuDataNode: a traversable node carrying the data its traverse visitor receives.
package unnamed;

public final class TextContextMenuNode implements TraversableElement {
    public final Object node;

    public TextContextMenuNode(Object node) {
        this.node = node;
    }
}
