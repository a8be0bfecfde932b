// Stand-in for the UI library's rect manager: node bounds by semantics id, two longs per node (left|top, right|bottom) in rects.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class RectManager {
    public final HashMap nodesById = new HashMap();
    public final RectList rects = new RectList();
    private final ArrayList order = new ArrayList();

    /** The index of the node's first long in rects; -1 when it has none. */
    public int indexOf(Object node) {
        int i = this.order.indexOf(node);
        return i < 0 ? -1 : i * 2;
    }

    public void put(int id, Object node, long topLeft, long bottomRight) {
        this.nodesById.put(id, node);
        int i = this.order.indexOf(node);
        if (i < 0) {
            i = this.order.size();
            this.order.add(node);
        }
        this.rects.set(i * 2, topLeft);
        this.rects.set(i * 2 + 1, bottomRight);
    }
}
