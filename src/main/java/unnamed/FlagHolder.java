/*
 * Keeps a set of bit flags in a shared atomic integer that threads can test and extend without
 * locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Flaggable {
    public final CounterState flags = new CounterState(0);

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        AtomicInteger counter;
        int previous;
        // Retries the compare-and-set until it succeeds or any bit of flag is already set.
        do {
            counter = this.flags;
            previous = counter.get();
        } while ((previous & flag) == 0 && !counter.compareAndSet(previous, previous | flag));
    }
}
