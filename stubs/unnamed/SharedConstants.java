// Stand-in for library constants merged into one class: L0 = kotlinx.collections.immutable's EndOfChain marker,
// U0 = Compose's MonotonicFrameClock.Key (the context key a frame clock is stored under).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SharedConstants {
    public static final SharedConstants L0 = new SharedConstants();
    public static final CoroutineContext.Key U0 = new CoroutineContext.Key() {
    };

    private SharedConstants() {
    }
}
