// Stand-in for the wallet modal's account view model (AppKit's AccountViewModel, outside this tree) as ComposeUtilsKt.accountRoute obtains it: the navigator of the account graph (SwitchLambda kind 1), whose requests reach the route as navigation events.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class AccountModel extends androidx.lifecycle.ViewModel implements AccountNavigator {
    private final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public SharedFlow<?> getNavigationEvents() {
        return this.events;
    }

    @Override
    public void popBackStack() {
        this.events.tryEmit(PopBackStack.INSTANCE);
    }

    @Override
    public void popBackStack(String route, boolean inclusive) {
        this.events.tryEmit(new PopBackStackTo(route, inclusive));
    }

    @Override
    public void navigateTo(String route) {
        this.events.tryEmit(new NavigateTo(route));
    }

    @Override
    public void closeModal() {
        this.events.tryEmit(CloseModal.INSTANCE);
    }

    @Override
    public void showError(String error) {
        this.events.tryEmit(new ShowModalError(error));
    }
}
