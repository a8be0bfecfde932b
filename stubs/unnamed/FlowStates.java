/*
 * Remembers a state and a launched effect that collects the flow into it, making a new effect when
 * the flow changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for Compose's collectAsState/produceState: a remembered state whose value a launched
 * effect (keyed on the flow) keeps at the flow's latest value.
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static MutableStateImpl collectAsState(Flow flow, Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableStateImpl state;
        if (remembered == ComposerEmpty.EMPTY) {
            state = new MutableStateImpl(initial, null);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableStateImpl) remembered;
        }
        final MutableStateImpl target = state;
        boolean changed = composer.changed(flow);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerEmpty.EMPTY) {
            effect = new androidx.compose.runtime.LaunchedEffectImpl(composer.effectContext, new Collect(flow, target));
            composer.updateRememberedValue(effect);
        }
        return state;
    }

    /** The effect's body: collects the flow into the state. */
    static final class Collect implements Function2<Object, Object, Object> {
        final Flow flow;
        final MutableStateImpl state;

        Collect(Flow flow, MutableStateImpl state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return this.flow.collect(new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation completion) {
                    Collect.this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            }, (Continuation) continuation);
        }
    }
}
