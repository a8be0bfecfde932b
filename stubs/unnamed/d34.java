package unnamed;

/** Stand-in: Modifier.Node under its obfuscated name (see ModifierNode). */
public abstract class d34 extends ModifierNode {
}
