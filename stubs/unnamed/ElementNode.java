// Merged name: a modifier node that an element creates (CompositeKey's state node), and the node holding one list element.
package unnamed;

public class ElementNode extends ModifierNode {
    public final ListElement element;

    public ElementNode() {
        this(null);
    }

    public ElementNode(ListElement element) {
        this.element = element;
    }
}
