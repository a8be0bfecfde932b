// Stand-in for the navigation host controller the adaptive layout reads (LayoutContentLambda kind 1): state.entries is its current back stack entry flow.
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigationHost {
    public final EntryState state = new EntryState();

    /** The controller's current entry as a flow (currentBackStackEntryFlow); null before the first navigation. */
    public static final class EntryState {
        public final MutableSharedFlow<Object> entries = StateFlowKt.MutableStateFlow(null);
    }
}
