package unnamed;

import kotlin.jvm.functions.Function1;

/** Home's and the protocol filter's view-model initializers: kind 2 home, kind 9 the filter. */
public final class ViewModelInit implements Function1 {
    public final byte kind;
    public final Consent consent;

    public ViewModelInit(Consent consent, byte kind) {
        this.kind = kind;
        this.consent = consent;
    }

    @Override
    public final Object invoke(Object extras) {
        if (this.kind == 2) {
            return new HomeViewModel(this.consent);
        }
        return new ProtocolViewModel(this.consent);
    }
}
