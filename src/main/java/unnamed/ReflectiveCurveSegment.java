/*
 * Represents an immutable path command holding two points, (x1, y1) and (x2, y2), and passes 2 to
 * its superclass. Equality, hashing and the printed form all use the same four coordinates.
 */
package unnamed;

public final class ReflectiveCurveSegment extends PathCommand
{
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(final float x1, final float y1, final float x2, final float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReflectiveCurveSegment)) {
            return false;
        }
        final ReflectiveCurveSegment other = (ReflectiveCurveSegment)o;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        return Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of x1, y1, x2 and y2 in that order with factor 31. These are the
        // same fields that equals compares.
        return Float.hashCode(this.y2) + FloatHashUtil.mixHash(this.x2, FloatHashUtil.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints in the form ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        return FloatHashUtil.startBuilder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
