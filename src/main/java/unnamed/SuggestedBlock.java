package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The picker list's suggested row: the selected item, or the preferred one when nothing is
 * selected, as a tile row (the same tiles as the all-items rows). Nothing is drawn when there is
 * neither.
 */
public final class SuggestedBlock implements Function3 {
    public final boolean hasSelection;
    public final PickerLoaded state;
    public final PickerCallbacks callbacks;
    public final ServiceCleaner focus;
    public final Function1 onItemClick;
    public final Function1 onRetry;

    public SuggestedBlock(boolean hasSelection, PickerLoaded state, PickerCallbacks callbacks, ServiceCleaner focus,
                          Function1 onItemClick, Function1 onRetry) {
        this.hasSelection = hasSelection;
        this.state = state;
        this.callbacks = callbacks;
        this.focus = focus;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object suggested = this.hasSelection ? this.state.selected : this.state.preferred;
        if (suggested instanceof PickerItem) {
            new ContentRenderer(Collections.singletonList(suggested), this.onItemClick, this.hasSelection ? suggested : null,
                    this.focus, (byte) 9).invoke(scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
