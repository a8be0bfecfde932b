package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content ConnectionRoute composes in its scaffold before the navigation (a composable slot:
 * composer, changed). Its body is not in the tree: this holds the root's navigation, graph,
 * navigator and home model and draws nothing.
 */
public final class SignInLambda implements Function2 {
    public final BaseLocalModule module;
    public final Consent consent;
    public final NavEventDispatcher navigator;
    public final HomeViewModel viewModel;

    public SignInLambda(BaseLocalModule module, Consent consent, NavEventDispatcher navigator, HomeViewModel viewModel) {
        this.module = module;
        this.consent = consent;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
