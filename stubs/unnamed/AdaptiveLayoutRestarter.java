// Stand-in for the restart block of CoreUtils.AdaptiveLayout: composes the layout again with the same portrait and landscape content.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdaptiveLayoutRestarter implements Function2 {
    private final ComposableBlock portrait;
    private final ComposableBlock landscape;
    private final int changed;

    public AdaptiveLayoutRestarter(ComposableBlock portrait, ComposableBlock landscape, int changed) {
        this.portrait = portrait;
        this.landscape = landscape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CoreUtils.AdaptiveLayout(this.portrait, this.landscape, (Composer) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
