// Stand-in for what a ComposeUtils node factory creates: a node with the input it was made from.
package unnamed;

public class Node {
    public final NodeInput input;

    public Node(NodeInput input) { this.input = input; }
}
