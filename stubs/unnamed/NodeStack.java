package unnamed;

/** Stand-in: the node vector under the name that a focus requester's nodes have (see NodeVector). */
public final class NodeStack extends NodeVector {
    public NodeStack() {
        super(new Object[16]);
    }
}
