package unnamed;

/** Stand-in for kotlin's IntRange (step 1) in its decompiled progression form. */
public final class AscendingIntRange extends IntRange {
    public AscendingIntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
