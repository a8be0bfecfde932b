/*
 * Pairs a value with an integer count and reports whether the count is above zero; zero and
 * negative counts give false.
 */
package unnamed;

public final class CountedValue {
    public final int count;
    public final Object value;

    public CountedValue(int count, Object value) {
        this.count = count;
        this.value = value;
    }

    public final boolean hasPositiveCount() {
        return count > 0;
    }
}
