// Stand-in for the collection a lookahead delegate keeps for its placements under its obfuscated name (made empty, no member is called here).
package unnamed;

public final class g64 {
    public final java.util.ArrayList items = new java.util.ArrayList();
}
