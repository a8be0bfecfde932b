// Stand-in for a remembered pointer-input handler: its scope, the pending interaction, key and latest callback, and the
// tracker of pointer positions. The stand-in delivers clicks through nodes, not pointer streams, so its body ends at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PointerHandler implements PointerInputEventHandler {
    public final CoroutineScope coroutineScope;
    public final MutableValueHolder pending;
    public final Object key;
    public final MutableValueHolder latestCallback;
    public final Tracker tracker = new Tracker();

    public PointerHandler(CoroutineScope coroutineScope, MutableValueHolder pending, Object key, MutableValueHolder latestCallback) {
        this.coroutineScope = coroutineScope;
        this.pending = pending;
        this.key = key;
        this.latestCallback = latestCallback;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Positions recorded with their mode, in order. */
    public static final class Tracker {
        public final List<Object[]> records = new ArrayList<>();

        public void record(long position, Object mode) {
            this.records.add(new Object[] {position, mode});
        }
    }
}
