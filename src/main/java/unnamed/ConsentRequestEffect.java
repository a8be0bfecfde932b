package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Home's permission requests as they come (kind 0; an effect keyed on the request): the VPN
 * consent starts the system's consent activity, the notifications ask for their permission.
 */
public final class ConsentRequestEffect implements Function2 {
    public final HomeViewModel viewModel;
    public final ResultLauncher consentLauncher;
    public final ResultLauncher authLauncher;
    public final State requests;
    public final byte kind;

    public ConsentRequestEffect(HomeViewModel viewModel, ResultLauncher consentLauncher, ResultLauncher authLauncher, State requests,
            Object completion, byte kind) {
        this.viewModel = viewModel;
        this.consentLauncher = consentLauncher;
        this.authLauncher = authLauncher;
        this.requests = requests;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object request = this.requests.getValue();
        if (request instanceof ConsentPrompt) {
            this.consentLauncher.launch(((ConsentPrompt) request).intent);
        } else if (request instanceof NotificationsRequest) {
            this.authLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
