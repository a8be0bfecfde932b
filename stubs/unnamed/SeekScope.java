// Stand-in for the UI library's MeasureScope as a lookahead-aware size-seeking handler measures in: isForward = isLookingAhead, seek = layout.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface SeekScope extends LookaheadAwareScope {
    /** Whether this is the lookahead pass. */
    default boolean isForward() {
        return isLookingAhead();
    }

    /** layout(width, height, alignmentLines, placementBlock): the measure result placing the children with the block. */
    SeekResult seek(int width, int height, Map alignmentLines, Function1 placement);
}
