// Stand-in: RxJava's BasicIntQueueSubscription: an atomic work counter that is also a fusable queue subscription; offering into it is not allowed.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Subscription;

public abstract class IntQueueSubscription extends AtomicInteger implements Subscription {
    /** The fusion mode granted to the downstream. */
    public abstract int requestFusion();

    public abstract Object poll();

    public abstract boolean isEmpty();

    public abstract void clear();

    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
