/*
 * Iterates like Kotlin's, but its state is public: hasNext() reads only hasMore, so writing the
 * hasNext field changes nothing.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for kotlin's IntProgressionIterator; hasMore and hasNext are the same state under the names its readers use. */
public final class IntProgressionIterator extends IntIterator {
    private final int finalElement;
    private final int step;
    private int next;
    public boolean hasMore;
    public boolean hasNext;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.hasNext = hasMore;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
