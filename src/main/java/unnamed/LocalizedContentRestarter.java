/*
 * A restart callback for a composable: when the composer re-runs this group, invoke calls
 * CoreUtils.LocalizedContent again with the stored view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays CoreUtils.LocalizedContent (kind 0). */
public final class LocalizedContentRestarter implements Function2 {
    public final HomeViewModel viewModel;
    public final int changed;
    public final byte kind;

    public LocalizedContentRestarter(HomeViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of the flags keeps the replayed call from being skipped.
        CoreUtils.LocalizedContent(this.viewModel, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
