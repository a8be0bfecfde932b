// Stand-in for one entry of a provided-values chain: resolves its own key to its value, anything else through its parent.
package unnamed;

public final class ProvidedValue extends ComposeUtils {
    public final ValueKey key;
    public final Object value;
    public final ComposeUtils parent;

    public ProvidedValue(ValueKey key, Object value, ComposeUtils parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    @Override
    public Object resolve(ValueKey k) {
        return k == this.key ? this.value : this.parent.resolve(k);
    }

    @Override
    public Node createNode(NodeInput input, NodeContext context) {
        return this.parent.createNode(input, context);
    }
}
