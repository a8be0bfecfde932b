// Stand-in for the navigation library's back stack entry: one visit of a destination, with its route, arguments, id and lifecycle; the view-model owner of its screen (its route is in its view models' extras).
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class ResolutionContext extends NavEntry implements StoreOwner, ExtrasProvider {
    public final Bundle arguments;
    public final String id;
    /** The entry's lifecycle; the host moves it (RESUMED while the entry is the one shown). */
    public final EntryLifecycle lifecycle;
    public final EntryLifecycle sitLifecycle;
    /** The route object the entry was navigated to with (null for a route string: see arguments). */
    public Object route;
    private final ah7 viewModels = new ah7();
    /** The entry's saved-state value, as a flow its screens watch. */
    public final EntryStateHolder stateHolder = new EntryStateHolder();
    /** Listeners of the entry (added and removed by the screens that watch it). */
    public final List<Object> listeners = new ArrayList<>();

    public ResolutionContext(Object context, Object destination, Bundle arguments, Object hostState, Object viewModelStoreProvider,
            String id, Bundle savedState) {
        super(destination);
        this.arguments = arguments;
        this.id = id;
        this.lifecycle = new EntryLifecycle(hostState);
        this.sitLifecycle = this.lifecycle;
    }

    @Override
    public ah7 e() {
        return this.viewModels;
    }

    @Override
    public ExtrasBundle defaultExtras() {
        return new ExtrasBundle(java.util.Collections.singletonMap(ExtrasBundle.ROUTE, this.route));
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

    /** The entry's saved-state value (a state flow, null until set). */
    public static final class EntryStateHolder {
        public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
