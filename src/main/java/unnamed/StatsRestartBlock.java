package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeUtilsKt.featureStats (kind 2): the Plus feature tiles again for the same stats. */
public final class StatsRestartBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final PlanStats stats;

    public StatsRestartBlock(byte kind, int changed, PlanStats stats) {
        this.kind = kind;
        this.changed = changed;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtilsKt.featureStats(this.stats, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
