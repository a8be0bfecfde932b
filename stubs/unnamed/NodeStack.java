package unnamed;

/** Stand-in: the node vector under the name that a focus requester's nodes have (see NodeVector). */
public final class NodeStack extends ObjectVector {
    public NodeStack() {
        super(new Object[16]);
    }

    public NodeStack(Object[] items) {
        super(items);
    }

    /** Adds a node on top (MutableVector.add under the name a node traversal calls). */
    public void push(Object node) {
        add(node);
    }
}
