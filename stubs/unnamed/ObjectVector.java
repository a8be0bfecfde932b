// Stand-in: Compose's MutableVector under another name of the tree (see NodeVector).
package unnamed;

public class ObjectVector extends NodeVector {
    public ObjectVector(Object[] items) {
        super(items);
    }
}
