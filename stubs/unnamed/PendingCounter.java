// Stand-in for a counter of pending calls with a state packed in its high bits: an atomic int.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCounter extends AtomicInteger {
    public PendingCounter(int initial) {
        super(initial);
    }
}
