// Stand-in for a holder of a state flow whose first value (not null) is awaited.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowHolder {
    public final MutableStateFlow flow;

    public FlowHolder(MutableStateFlow flow) {
        this.flow = flow;
    }
}
