// Stand-in for a filter chip's click (kind 6): adds the option to the state's selected set, or removes it when already there.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionToggleLambda implements Function1 {
    public final FilterState state;
    public final Object option;
    public final byte kind;

    public OptionToggleLambda(FilterState state, Object option, byte kind) {
        this.state = state;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        Set next = new LinkedHashSet(this.state.selected);
        if (!next.remove(this.option)) {
            next.add(this.option);
        }
        this.state.selected = next;
        return Unit.INSTANCE;
    }
}
