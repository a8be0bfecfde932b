package unnamed;

/** Stand-in: Modifier.Node under its obfuscated name (see ModifierNode). */
public abstract class d34 extends ModifierNode {
    /** shouldAutoInvalidate: whether a change of what the node reads invalidates it. */
    public boolean J0() {
        return true;
    }
}
