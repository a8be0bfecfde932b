package unnamed;

/** Stand-in: the LayoutNode class under its obfuscated name; S0 is its constructor reference. */
public class ce3 extends LayoutNode {
    public static final NodeFactory S0 = NodeFactory.INSTANCE;
    /** isDeactivated: the stand-in keeps no pool of reusable nodes, so no node is ever deactivated. */
    public boolean Q0;

    /** layoutDirection. */
    public LayoutDirection B0 = LayoutDirection.Ltr;

    /** layoutDelegate. */
    public final LayoutDelegate I0 = new LayoutDelegate();

    /** Stand-in for LayoutNodeLayoutDelegate: q is the lookahead pass delegate (null when the node is not in a lookahead scope). */
    public static final class LayoutDelegate {
        public LookaheadPassDelegate q;
    }
}
