package unnamed;

/** Stand-in: Modifier.Node under its obfuscated name (see ModifierNode). */
public abstract class d34 extends ModifierNode {
    /** shouldAutoInvalidate: whether a change of what the node reads invalidates it. */
    public boolean J0() {
        return true;
    }

    /** coroutineScope under its obfuscated name: a scope that lives while the node is attached. */
    public final kotlinx.coroutines.CoroutineScope I0() {
        return getCoroutineScope();
    }
}
