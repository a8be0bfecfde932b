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
    /** The export's state under the names the share button and the share effect use. */
    public final MutableStateFlow loadState;
    public final MutableStateFlow exportState;
    /** What the diagnostics screen shows and copies: the reference (the account's id) support asks for. */
    public final StateFlow diagnostics;
    /** The export's state as the screen reads it. */
    public final StateFlow status;

    public StateFlowViewModel(Consent graphRepository) {
        // Fails fast on null.
        graphRepository.getClass();
        this.source = graphRepository;
        // Requires a CountryGraphRepository whose graph state is a TileViewModel. Anything else
        // throws ClassCastException.
        this.state = ((TileViewModel) GraphMembersKt.getGraphState((CountryGraphRepository) graphRepository)).state;
        MutableStateFlow mutable = StateFlowKt.MutableStateFlow(LogExportIdle.INSTANCE);
        this.mutableState = mutable;
        // Read-only view over mutableState. Writes go through mutableState only.
        this.stateView = FlowKt.asStateFlow(mutable);
        this.loadState = mutable;
        this.exportState = mutable;
        this.diagnostics = this.state;
        this.status = this.stateView;
    }
}
