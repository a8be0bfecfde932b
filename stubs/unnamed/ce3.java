package unnamed;

/** Stand-in: the LayoutNode class under its obfuscated name; S0 is its constructor reference. */
public class ce3 extends LayoutNode {
    public static final NodeFactory S0 = NodeFactory.INSTANCE;
    /** isDeactivated: the stand-in keeps no pool of reusable nodes, so no node is ever deactivated. */
    public boolean Q0;
}
