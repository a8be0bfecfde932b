// Stand-in for the wallet search field's clear-button click (kind 23): clears the search.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearLambda implements Function0 {
    public final SearchController controller;
    public final byte kind;

    public ClearLambda(SearchController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.controller.clear();
        return Unit.INSTANCE;
    }
}
