package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowViewModel extends ViewModelBase {
    public final Consent source;
    public final StateFlow state;
    public final MutableStateFlow mutableState;
    public final StateFlow stateView;

    public StateFlowViewModel(Consent graphRepository) {
        // Fails fast on null.
        graphRepository.getClass();
        this.source = graphRepository;
        // Requires a CountryGraphRepository whose graph state is a TileViewModel. Anything else
        // throws ClassCastException.
        this.state = ((TileViewModel) ((CountryGraphRepository) graphRepository).getGraphState()).state;
        MutableStateFlow mutable = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this.mutableState = mutable;
        // Read-only view over mutableState. Writes go through mutableState only.
        this.stateView = FlowKt.asStateFlow(mutable);
    }
}
