/*
 * Computes a horizontal offset for content of a given width. The available width comes from the
 * high 32 bits of windowSize, and the alignment bias and layout direction decide where the content
 * sits.
 */
package unnamed;

public final class HorizontalAlignment implements nw3 {
    public final n50 alignment;

    public HorizontalAlignment(n50 alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(IntRect bounds, long windowSize, int width, LayoutDirection layoutDirection) {
        int totalSize = (int)(windowSize >> 32);
        // Example: a total of 100 and a width of 120 give round((100 - 120) / 2) = -10, so the
        // content is centered and overhangs both sides.
        if (width >= totalSize) {
            // Does not fit: center it.
            float horizontal = layoutDirection == LayoutDirection.Ltr ? 0.0F : -0.0F;
            return Math.round( (1.0F + horizontal) * ((totalSize - width) / 2.0F));
        } else {
            float bias = layoutDirection == LayoutDirection.Ltr ? alignment.a : -alignment.a;
            // Example: with a total of 100 and a width of 40, bias -1 gives 0 and bias 1 gives 60;
            // in RTL the bias is negated, so 1 gives 0.
            int align = Math.round( (1.0F + bias) * ((totalSize - width) / 2.0F));
            return es0.t(align, 0, totalSize - width);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalAlignment)) {
            return false;
        }
        HorizontalAlignment that = (HorizontalAlignment) other;
        return alignment.equals(that.alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment.a) * 31;
    }

    @Override
    public String toString() {
        return "Horizontal(alignment=" + alignment + ", margin=0)";
    }
}
