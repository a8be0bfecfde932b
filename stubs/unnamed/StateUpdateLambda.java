// Stand-in for the effect lambda (kind 15) that stores the chosen window width class in its holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateUpdateLambda implements Function0 {
    public final SizeClassHolder holder;
    public final WindowWidthClass chosen;
    public final byte kind;

    public StateUpdateLambda(SizeClassHolder holder, WindowWidthClass chosen, byte kind) {
        this.holder = holder;
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.widthClass = chosen;
        return kotlin.Unit.INSTANCE;
    }
}
