package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home's actions on its view model (DialogHost.show): 0 connect to the place given (the main
 * button, idle or failed), 1 cancel the connect under way, 2 disconnect, 3 open the add-hop sheet.
 */
public final class HomeAction implements Function1 {
    public final NavEventDispatcher navigator;
    public final ConnectionScreen screen;
    public final HomeViewModel viewModel;
    public final byte kind;

    public HomeAction(NavEventDispatcher navigator, ConnectionScreen screen, HomeViewModel viewModel, byte kind) {
        this.navigator = navigator;
        this.screen = screen;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object place) {
        switch (this.kind) {
            case 0:
                this.viewModel.onServerSelected((LastExit) place);
                break;
            case 1:
                this.viewModel.cancel();
                break;
            case 2:
                this.viewModel.disconnect();
                break;
            default:
                this.viewModel.openAddHop();
                break;
        }
        return Unit.INSTANCE;
    }
}
