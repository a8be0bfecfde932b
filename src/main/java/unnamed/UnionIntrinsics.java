/*
 * Combines two SizeIntrinsics so that every intrinsic size query returns the larger of the two
 * answers. Equality, hash and text form take both parts in order.
 */
package unnamed;

public final class UnionIntrinsics implements SizeIntrinsics {

    public final SizeIntrinsics first;
    public final SizeIntrinsics second;

    // A union of two component intrinsics
    public UnionIntrinsics(SizeIntrinsics first, SizeIntrinsics union) {
        this.first = first;
        this.second = union;
    }

    @Override
    public final int minIntrinsicWidth(ScaleContext measurable) {
        // For example, widths 40 and 60 give 60, so the union is never smaller than either part.
        return Math.max(this.first.minIntrinsicWidth(measurable), this.second.minIntrinsicWidth(measurable));
    }

    @Override
    public final int minIntrinsicHeight(ScaleContext measurable, LayoutOrientation layoutDirection) {
        return Math.max(this.first.minIntrinsicHeight(measurable, layoutDirection), this.second.minIntrinsicHeight(measurable, layoutDirection));
    }

    @Override
    public final int maxIntrinsicWidth(ScaleContext measurable) {
        return Math.max(this.first.maxIntrinsicWidth(measurable), this.second.maxIntrinsicWidth(measurable));
    }

    @Override
    public final int maxIntrinsicHeight(ScaleContext measurable, LayoutOrientation layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(measurable, layoutDirection), this.second.maxIntrinsicHeight(measurable, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean what = other instanceof UnionIntrinsics;
        if (!what) return false;

        UnionIntrinsics obj = (UnionIntrinsics) other;
        return
                CollectionUtils2.areEqual(obj.first, this.first) &&
                        CollectionUtils2.areEqual(obj.second, this.second);
    }

    @Override
    public final int hashCode() {
        int result = this.first.hashCode();

        // Order matters: first hash 2 and second hash 3 give 2 + 3*31 = 95, while the swapped pair
        // gives 3 + 62 = 65. This matches equals, which also compares the parts in order.
        return result + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints the pair as (first ∪ second), using the union sign U+222A.
        return "" + '(' + this.first + " \u222a " + this.second + ')';
    }
}
