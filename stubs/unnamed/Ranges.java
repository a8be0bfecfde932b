package unnamed;

/** Stand-in for kotlin's merged range helpers (RangesKt). */
public final class Ranges {
    private Ranges() {
    }

    /** start until end: start .. end - 1 (empty when end <= start). */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0, 1) : new IntRange(start, end - 1, 1);
    }

    /** value.coerceIn(min, max). */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }
}
