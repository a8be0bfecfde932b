/*
 * Base for measured layout items: constraints packs a width and a height into one long, and
 * margins holds the packed min/max limits. Each change to either one recomputes the clamped size
 * and a centring offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LayoutMeasure {
    public int height;
    public int width;
    public long position;
    public long constraints;
    public long margins;

    public LayoutMeasure() {
        this.constraints = 0L;
        this.margins = PlaceableDefaults.initialConstraints;
        this.position = 0L;
    }
    public abstract void placeAt(long j, float f, Function1 action);

    public abstract int measure(AlignmentKey constraints);

    public int getMinWidth() {
        return (int) (this.constraints >> 32);
    }

    public int getMinHeight() {
        return (int) (this.constraints & 4294967295L);
    }

    public final void updateMeasuredSize() {
        this.width = RangeUtils.coerceIn((int) (this.constraints >> 32), ConstraintBits.minWidth(this.margins), ConstraintBits.maxWidth(this.margins));
        this.height = RangeUtils.coerceIn((int) (this.constraints & 4294967295L), ConstraintBits.minHeight(this.margins), ConstraintBits.maxHeight(this.margins));
        // The offset is half the gap on each axis, packed with x high and y low. For a constraint
        // width of 100 clamped to 80, x is (80 - 100) / 2 = -10, and the low word is masked so a
        // negative y leaves x intact.
        this.position = (long)((this.width - ((int) (this.constraints >> 32))) / 2) << 32 | ((this.height - ((int) (this.constraints & 4294967295L))) / 2) & 4294967295L;
    }

    public final void setConstraints(long j) {
        if (!PackedSizes.areEqual(this.constraints, j)) {
            this.constraints = j;
            this.updateMeasuredSize();
        }
    }

    public final void setMargins(long j) {
        if (!ConstraintBits.areEqual(this.margins, j)) {
            this.margins = j;
            this.updateMeasuredSize();
        }
    }

    public Object getParentData() {
        return null;
    }
}
