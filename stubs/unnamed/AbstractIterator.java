// Stand-in: kotlin's AbstractIterator: a() computes the next value into s and sets e (0 not ready, 1 ready, 2 done, 3 failed).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator implements Iterator {
    public int e;
    public Object s;

    public abstract void a();

    @Override
    public final boolean hasNext() {
        if (this.e == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.e == 1) {
            return true;
        }
        if (this.e == 2) {
            return false;
        }
        this.e = 3;
        a();
        return this.e == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.e = 0;
        Object value = this.s;
        // The handed-out value is cleared here, while Kotlin's AbstractIterator keeps it until the
        // next computation.
        this.s = null;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
