// Stand-in for the navigation library's back stack entry: one visit of a destination, with its arguments, id and lifecycle.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class ResolutionContext {
    public final Object destination;
    public final Bundle arguments;
    public final String id;
    /** The entry's lifecycle; the host moves it (RESUMED while the entry is the one shown). */
    public final EntryLifecycle lifecycle;
    public final EntryLifecycle sitLifecycle;
    /** Listeners of the entry (added and removed by the screens that watch it). */
    public final List<Object> listeners = new ArrayList<>();

    public ResolutionContext(Object context, Object destination, Bundle arguments, Object hostState, Object viewModelStoreProvider,
            String id, Bundle savedState) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
        this.lifecycle = new EntryLifecycle(hostState);
        this.sitLifecycle = this.lifecycle;
    }

    /** The entry's lifecycle state (a LifecycleState value). */
    public static final class EntryLifecycle {
        public Object state;

        public EntryLifecycle(Object state) {
            this.state = state;
        }

        public Object currentState() {
            return state;
        }
    }
}
