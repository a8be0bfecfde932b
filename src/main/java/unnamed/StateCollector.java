package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {
    public final byte kind;
    public final z64 state;

    public StateCollector(z64 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kind 0 passes each emitted list to the Function1 held in state. Otherwise, opened or updated
     * headers set ACTIVE, closed sets IDLE, and other values leave state unchanged. Never
     * suspends.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        z64 state2 = this.state;
        switch (kind) {
            case 0:
                List list = (List) value;
                List defaults = SummaryDefaults.ITEMS;
                ((Function1) state2.getValue()).invoke(list);
                return unit;
            default:
                HttpHeaderBase layoutState = (HttpHeaderBase) value;
                if ((layoutState instanceof HeaderOpened) || (layoutState instanceof HeaderUpdated)) {
                     {
                        state2.setValue(DisplayStatus.ACTIVE);
                        return unit;
                    }
                } else if (layoutState instanceof HeaderClosed) {
                    state2.setValue(DisplayStatus.IDLE);
                }
                return unit;
        }
    }
}
