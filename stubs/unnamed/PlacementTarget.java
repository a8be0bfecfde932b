// Stand-in for the placement scope a layout modifier places its child in: the origin, and layoutChild runs a
// placement block at a position; place puts a node there.
package unnamed;

import kotlin.jvm.functions.Function0;

public class PlacementTarget {
    public long origin;
    public long current;

    public void layoutChild(long position, Function0 block) {
        this.current = position;
        block.invoke();
    }

    public void place(PlaceNode node) {
        node.position = this.current;
        node.placed = true;
    }
}
