// Stand-in for the UI library's Placeable as a measure returns it (see LayoutMeasure): alignmentValue reads an alignment line (MIN_VALUE: none).
package unnamed;

public abstract class MeasuredChild extends LayoutMeasure {
    public final int alignmentValue(AlignmentKey line) {
        return measure(line);
    }
}
