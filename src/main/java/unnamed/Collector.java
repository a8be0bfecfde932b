/*
 * Single-method callback that takes one value and a coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Collector {
    public abstract void collect(Object obj, Continuation continuation);
}
