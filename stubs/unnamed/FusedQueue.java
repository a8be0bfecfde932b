// Stand-in: RxJava's QueueSubscription (a subscription that is also a queue, for operator fusion), in the form the merged subscribers call.
package unnamed;

import org.reactivestreams.Subscription;

public interface FusedQueue extends Subscription {
    /** The fusion mode offered: 0 offers none. */
    int requestFusionMode();

    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
