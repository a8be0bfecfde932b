// Stand-in for kotlin's IntProgressionIterator under the tree's name (step 1): X is hasNext as a field.
package unnamed;

import java.util.NoSuchElementException;

public final class IndexIterator extends IntIterator2 {
    private final int last;
    public boolean X;
    private int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.X = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return this.X;
    }

    @Override
    public int nextInt() {
        if (!this.X) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        if (value == this.last) {
            this.X = false;
        } else {
            this.next++;
        }
        return value;
    }
}
