package unnamed;

import kotlin.Unit;

/** The notification permission answered (kind 0): the connect that waited goes ahead either way. */
public final class AuthResultHandler implements ActivityResultHandler {
    public final HomeViewModel viewModel;
    public final byte kind;

    public AuthResultHandler(HomeViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        this.viewModel.onNotificationsAnswered();
        return Unit.INSTANCE;
    }
}
