// Stand-in: the owner of StreamCollectContinuation's suspend collect(source, millis); the tree holds no body for it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class StreamCollectors {
    private StreamCollectors() {
    }

    public static Object collect(Object source, long millis, Continuation continuation) {
        throw new IllegalStateException("no body for StreamCollectors.collect");
    }
}
