package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The phone destinations' view-model initializers: given the creation extras, each kind makes one
 * view model from the graph (and the destination's route).
 */
public final class ConsentLambda implements Function1 {
    public final byte kind;
    public final Consent consent;

    public ConsentLambda(Consent consent, byte kind) {
        this.kind = kind;
        this.consent = consent;
    }

    @Override
    public final Object invoke(Object extras) {
        ExtrasBundle bundle = (ExtrasBundle) extras;
        Consent consent = this.consent;
        switch (this.kind) {
            case 1:
                return new StateFlowViewModel(consent);
            case 3:
                return new ServerEntry(consent);
            case 4:
                return new ServerListViewModel(consent, (DialogRoute) bundle.route());
            case 5:
                return new NodeListViewModel(consent, (ScreenRoute) bundle.route());
            case 6:
                return new SearchViewModel(consent);
            case 9:
                return new LocationsScreenViewModel(consent);
            // 7 the settings, 8 the DNS chooser.
            default:
                return new ConnectionViewModel(consent);
        }
    }
}
