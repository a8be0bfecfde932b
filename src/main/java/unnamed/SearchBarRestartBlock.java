/*
 * Holds the arguments of one AppUtilities.drawSearchBar call and replays them when invoked. It
 * uses the composer it is given and ignores the second argument. consent and onSearchClick are
 * passed through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawSearchBar with the same arguments. */
public final class SearchBarRestartBlock implements Function2 {
    public final Consent consent;
    public final String placeholder;
    public final LocationSearchState state;
    public final Function1 onValueChange;
    public final Function1 onSearchClick;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final int changed;

    public SearchBarRestartBlock(Consent consent, String placeholder, LocationSearchState state, Function1 onValueChange, Function1 onSearchClick, Function1 onSelect, Function0 onAction,
            int changed) {
        this.consent = consent;
        this.placeholder = placeholder;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onSearchClick = onSearchClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags get bit 0 set and then go through RestartFlags.update before reaching
        // drawSearchBar, so the value drawSearchBar receives depends on that method and not only
        // on changed.
        AppUtilities.drawSearchBar(this.consent, this.placeholder, this.state, this.onValueChange, this.onSearchClick, this.onSelect, this.onAction,
                (eh2) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
