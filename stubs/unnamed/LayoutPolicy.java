package unnamed;

import java.util.List;

/** Stand-in: a name under which the tree types a Compose MeasurePolicy (see MeasurePolicy). */
public interface LayoutPolicy {
    /** MeasurePolicy.measure: the tree's own policies measure their children; the stand-in's layouts are not measured. */
    default LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("the stand-in renderer measures no layout");
    }
}
