/*
 * Acts as either a composable body or a measure policy, depending on kind, and both use the
 * dimension field. Kind 0 draws a padded box whose width is dimension and whose height is 12.
 * Every other kind measures a single child with its width capped at dimension. It then reports a
 * layout as wide as the bounded incoming width, or as wide as the child when the width is
 * unbounded.
 */
package unnamed;


import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentLayout implements Function3 {
    public final byte kind;
    public final float dimension;

    public ContentLayout(final float dimension, final byte kind) {
        this.kind = kind;
        this.dimension = dimension;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                // Bit 0 of the changed flags and the test of (changed & 0x11) against 0x10 decide
                // whether the body runs. When it does not run, the composer skips the rest of the
                // group.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ModifierBox.render(SizeModifiers.size(LayoutHelpers.padding(ModifierCompanion.instance, 20.0f, 24.0f, 20.0f, 12.0f), this.dimension, 12.0f), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final MeasureContext measureScope = (MeasureContext) o;
                final MeasureTarget m1 = (MeasureTarget) o2;
                final LayoutConstraints c = (LayoutConstraints) o3;
                final int t0 = measureScope.roundToPx(this.dimension);
                final long f = c.value;
                final int min = Math.min(t0, LayoutConstraints.maxWidth(f));
                // The child's max width is min(dimension in px, incoming maxWidth), and its min
                // width is clamped to that same value. For example, with 48 px and maxWidth 300
                // the child gets width 48, or less if the incoming min width is lower.
                final LayoutMeasure measure = m1.measure(LayoutConstraints.copy(f, Math.min(LayoutConstraints.minWidth(f), min), min, 0, 0, 12));
                int e;
                // With a bounded width, the layout takes the full maxWidth (300 in the example)
                // even though the child is at most 48 wide. An unbounded width falls back to the
                // child's measured width.
                if (LayoutConstraints.hasBoundedWidth(f)) {
                    e = LayoutConstraints.maxWidth(f);
                } else {
                    e = measure.width;
                }
                return measureScope.layout(e, measure.height, EmptyAlignmentLines.INSTANCE, new PlacementAction(measure, e, (byte) 3));
            }
        }
    }
}
