/*
 * Float.compare backs equality and ordering, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

/** Stand-in for Compose's Dp boxed: a length in density-independent pixels, compared by value. */
public final class FloatEquality implements Comparable<FloatEquality> {
    public final float value;

    public FloatEquality(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(FloatEquality other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatEquality && Float.compare(((FloatEquality) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
