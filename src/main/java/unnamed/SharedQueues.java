/*
 * Holds one process-wide concurrent queue of pending requests in a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class SharedQueues {
    public static final ConcurrentLinkedQueue<PendingRequest> queue = new ConcurrentLinkedQueue<>();
}
