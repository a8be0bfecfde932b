/*
 * Builds a TV destination's view model from the creation extras. invoke casts the extras to an
 * ExtrasBundle and switches on kind. It passes host to the chosen constructor, and for kinds 13
 * and 14 it also passes the bundle's route, cast to that destination's args type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The TV destinations' view-model initializers; kind picks the view model. */
public final class ConsentAction implements Function1 {
    public final byte kind;
    public final Consent host;

    public ConsentAction(Consent host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object extras) {
        ExtrasBundle bundle = (ExtrasBundle) extras;
        Consent host = this.host;
        switch (this.kind) {
            case 13:
                return new CatalogueViewModel(host, (CatalogueArgs) bundle.route());
            case 14:
                return new CitiesViewModel(host, (CitiesArgs) bundle.route());
            case 15:
                return new LocationsScreenViewModel(host);
            case 18:
                return new TunnelSettingsViewModel(host);
            case 19:
                return new SearchViewModel(host);
            case 20:
                return new ProtocolViewModel(host);
            // 16 and 17: the settings.
            default:
                // This branch also catches every kind not listed above, not only 16 and 17.
                return new SettingsViewModel(host);
        }
    }
}
