package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Collector {
    /**
     * Continuation-passing form: the continuation lets the call suspend and resume later.
     */
    public abstract void collect(Object obj, Continuation continuation);
}
