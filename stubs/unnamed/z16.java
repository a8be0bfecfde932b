// Stand-in: Compose's SemanticsNode under its obfuscated name: its id (f), its unmerged configuration (d) and its children.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class z16 {
    public final SemanticsConfiguration d;
    public final int f;
    private final List<z16> children = new ArrayList<>();

    public z16(int id, SemanticsConfiguration config) {
        this.f = id;
        this.d = config;
    }

    public final void addChild(z16 child) {
        children.add(child);
    }

    /** The node's children; the flags (include replaced, unmerged ...) do not change the stand-in's list. */
    public static List j(int flags, z16 node) {
        return Collections.unmodifiableList(new ArrayList<>(node.children));
    }
}
