// Stand-in for the UI library's measured layout node (a node coordinator as the alignment-line code reads it):
// the node it wraps, its measure result, its position (x high, y low) and its placing flags.
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class MeasuredNode {
    public boolean isShallowPlacing;
    public boolean isPlacingForAlignment;

    /** The wrapped (child) node; null for the innermost. */
    public abstract MeasuredNode child();

    public abstract Result measureResult();

    /** Position in the parent, x in the high 32 bits and y in the low. */
    public abstract long position();

    /** The alignment line's position in this node; Integer.MIN_VALUE when it has none. */
    public int alignmentPosition(AlignmentKey line) {
        Object value = measureResult().alignmentLines().get(line);
        return value == null ? Integer.MIN_VALUE : ((Integer) value).intValue();
    }

    /** Places the node again (with the current flags). */
    public void replace() {
    }

    public interface Result {
        default Map alignmentLines() {
            return Collections.emptyMap();
        }
    }
}
