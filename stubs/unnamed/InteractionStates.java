// Stand-in: collectIsFocusedAsState under this holder's name: true while a focus the source streamed has not ended.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static MutableStateImpl collectIsFocused(Object source, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new MutableStateImpl(Boolean.FALSE, null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateImpl focused = (MutableStateImpl) remembered;
        Effects.launchedEffect(new Collect(flowOf(source), focused), composer, source);
        return focused;
    }

    /** The interactions a source streams (either interaction source of the tree). */
    static Flow flowOf(Object source) {
        return source instanceof FlowSource ? ((FlowSource) source).flow : ((InteractionSource) source).interactions;
    }

    /** Keeps the focus interactions that have not ended; the state says whether there is one. */
    static final class Collect implements Function2 {
        final Flow flow;
        final MutableStateImpl focused;

        Collect(Flow flow, MutableStateImpl focused) {
            this.flow = flow;
            this.focused = focused;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            ArrayList<Object> open = new ArrayList<>();
            return this.flow.collect(new FlowCollector() {
                @Override
                public Object emit(Object interaction, Continuation completion) {
                    if (interaction instanceof FocusGained) {
                        open.add(interaction);
                    } else if (interaction instanceof FocusLost) {
                        open.remove(((FocusLost) interaction).origin);
                    }
                    Collect.this.focused.setValue(!open.isEmpty());
                    return Unit.INSTANCE;
                }
            }, (Continuation) continuation);
        }
    }
}
