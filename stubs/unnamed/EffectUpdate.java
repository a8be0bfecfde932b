// Stand-in: the restart block of an infinite transition's run (kind 24): runs it again with the same flags.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectUpdate implements Function2 {
    public final byte kind;
    public final int changed;
    public final EffectHost host;

    public EffectUpdate(byte kind, int changed, EffectHost host) {
        this.kind = kind;
        this.changed = changed;
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        this.host.applyEffect(RestartFlags.update(this.changed | 1), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
