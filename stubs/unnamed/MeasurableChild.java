// Stand-in for the UI library's Measurable: a child that measures to a placeable under constraints and reports its intrinsic sizes.
package unnamed;

public interface MeasurableChild {
    MeasuredChild measure(long constraints);

    default MeasuredChild measureChild(long constraints) {
        return measure(constraints);
    }

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    /** maxIntrinsicHeight under the name a size animation reads it by. */
    default int heightFor(int width) {
        return maxIntrinsicHeight(width);
    }

    /** maxIntrinsicWidth under the name a size animation reads it by. */
    default int widthFor(int height) {
        return maxIntrinsicWidth(height);
    }

    /** The data its modifiers left for the parent layout (a layout id among them); null when none. */
    default Object parentData() {
        return null;
    }
}
