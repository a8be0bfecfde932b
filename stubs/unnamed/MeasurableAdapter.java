// Stand-in for the UI library's DefaultIntrinsicMeasurable: measures a child for one intrinsic side (width or height) by asking the child's
// intrinsic size, and gives a placeable of that size with the other side taken from the constraints. MeasurableChild reports only its
// max intrinsic sizes, so the min query is answered with them too.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasurableAdapter implements MeasurableItem {
    private final MeasurableItem measurable;
    private final IntrinsicBound bound;
    private final IntrinsicDimension dimension;

    public MeasurableAdapter(MeasurableItem measurable, IntrinsicBound bound, IntrinsicDimension dimension, byte kind) {
        this.measurable = measurable;
        this.bound = bound;
        this.dimension = dimension;
    }

    @Override
    public MeasuredChild measure(long constraints) {
        int maxWidth = ConstraintBits.maxWidth(constraints);
        int maxHeight = ConstraintBits.maxHeight(constraints);
        final int width;
        final int height;
        if (this.dimension == IntrinsicDimension.Width) {
            width = this.measurable.maxIntrinsicWidth(maxHeight);
            height = maxHeight == ConstraintBits.INFINITY ? 0 : maxHeight;
        } else {
            height = this.measurable.maxIntrinsicHeight(maxWidth);
            width = maxWidth == ConstraintBits.INFINITY ? 0 : maxWidth;
        }
        MeasuredChild placeable = new MeasuredChild() {
            @Override
            public void placeAt(long position, float zIndex, Function1 action) {
            }

            @Override
            public int measure(AlignmentKey line) {
                return Integer.MIN_VALUE;
            }
        };
        placeable.width = width;
        placeable.height = height;
        return placeable;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return this.measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return this.measurable.maxIntrinsicHeight(width);
    }

    @Override
    public Object parentData() {
        return this.measurable.parentData();
    }
}
