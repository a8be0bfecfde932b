// Stand-in for kotlin's IntIterator under the tree's name: an iterator of ints, boxed by next().
package unnamed;

import java.util.Iterator;

public abstract class IntIterator2 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
