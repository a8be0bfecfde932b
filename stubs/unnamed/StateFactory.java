package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for Compose's state factories (mutableStateOf, rememberUpdatedState, collectAsState) under this holder's names. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableStateImpl<T> mutableStateOf(T value) {
        return new MutableStateImpl<T>(value, null);
    }

    public static <T> MutableStateImpl<T> create(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableStateImpl<T> newState(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableStateImpl<T> of(T value) {
        return mutableStateOf(value);
    }

    /** rememberUpdatedState: one remembered state, set to the latest value on every pass. */
    public static MutableStateImpl rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableStateImpl state;
        if (remembered == ComposerEmpty.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableStateImpl) remembered;
        }
        state.setValue(value);
        return state;
    }

    /** collectAsState of a StateFlow: a remembered state that follows the flow while the group stays. */
    public static MutableStateImpl F(StateFlow flow, Composer composer) {
        return FlowStates.collectAsState(flow, flow.getValue(), composer);
    }
}
