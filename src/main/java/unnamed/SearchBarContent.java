package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The search bar's expanded content: the query field, then the state's rows as the phone's search draws them; a click selects one. */
public final class SearchBarContent implements Function3 {
    public final String placeholder;
    public final Function1 onValueChange;
    public final FocusRequester focusRequester;
    public final LocationSearchState state;
    public final Function1 onSelect;
    public final Function0 onAction;

    public SearchBarContent(String placeholder, Function1 onValueChange, FocusRequester focusRequester, LocationSearchState state, Function1 onSelect, Function0 onAction) {
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        eh2 composer = (eh2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // The bar's input field: the query (an edit goes to onValueChange), the hint while it is empty.
            Function3 decoration = (inner, c, ch) -> {
                if (this.placeholder.isEmpty()) {
                    NodeEmitter.text((Composer) c, Strings.get(2131886759, (Composer) c), null);
                }
                NodeEmitter.invoke(inner, null, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            b80.e(this.placeholder, this.onValueChange, null, true, null, null, null, true, 1, 1, null, null, null, null, decoration,
                    (Composer) composer, 0, 0, 0);
            SearchScreen.results(this.state, this.onSelect, composer);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
