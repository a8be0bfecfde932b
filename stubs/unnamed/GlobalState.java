// Stand-in for the library's global state flow of an ordered persistent set (CoreUtils.removeEntry unlinks keys from it).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GlobalState {
    public static final MutableStateFlow z = StateFlowKt.MutableStateFlow(OrderedMapState.EMPTY);

    private GlobalState() {
    }
}
