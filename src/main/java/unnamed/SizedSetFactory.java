/*
 * Builds range-backed int and long sets, with one preallocated empty instance shared per element
 * type.
 */
package unnamed;

public abstract class SizedSetFactory {
    public static final IntRangeSet emptyInt;
    public static final LongRangeSet emptyLong;

    static {
        IntRangeSet intSet = new IntRangeSet();
        intSet.lastIndex = -1;
        emptyInt = intSet;

        LongRangeSet longSet = new LongRangeSet();
        longSet.lastIndex = -1;
        emptyLong = longSet;
    }

    public static IntRangeSet ofInt(RangeSpec range) {
        // A size of zero or less returns the shared empty set, so every empty range yields the
        // same object.
        if (range.size < 1) return emptyInt;

        IntRangeSet mutInt = new IntRangeSet(range, (byte) 1);
        mutInt.lastIndex = -1;

        return mutInt;
    }

    public static LongRangeSet ofLong(RangeSpec range) {
        if (range.size < 1) return emptyLong;

        LongRangeSet mutLong = new LongRangeSet(range);
        mutLong.lastIndex = -1;

        return mutLong;
    }
}
