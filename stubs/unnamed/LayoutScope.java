// Stand-in for Compose's MeasureScope: a measure policy's receiver (dp to pixels, and the layout it reports). The stand-in measures nothing, so nothing calls a policy with one.
package unnamed;

import java.util.Map;

public interface LayoutScope {
    int roundToPx(float dp);

    LayoutResult layout(int width, int height, Map alignmentLines, Object placement);
}
