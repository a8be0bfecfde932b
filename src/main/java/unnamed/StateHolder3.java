/*
 * Keeps one process-wide atomic reference, starting at ConnectionSpecs.DEFAULT, that any thread
 * can read or swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder3 {
   public static final AtomicReference state = new AtomicReference(ConnectionSpecs.DEFAULT);
}
