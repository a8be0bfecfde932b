// Stand-in: Compose's Flow.collectAsState(initial, context) under this holder's name; see FlowStates.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static MutableStateImpl collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return FlowStates.collectAsState(flow, initial, composer);
    }
}
