// Stand-in: a merged kind-switch lambda of the navigation library; kind 21 is the controller saver's save (saver scope, controller) -> its saved state.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NavSaverSave implements Function2 {
    private final byte kind;

    public NavSaverSave(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object controller) {
        return ((ModuleProvider) controller).saveState();
    }
}
