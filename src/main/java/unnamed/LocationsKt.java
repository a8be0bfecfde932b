package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The TV countries (TvDestinationContent case 10). */
public final class LocationsKt {
    private LocationsKt() {
    }

    /**
     * The countries list (TvPlaceScreens.locations): onFastest picks the fastest place (LocationsAction 0),
     * onCountry opens a country's cities or the Plus offer (LocationsCallback 0), onRecent picks a
     * recent place (LocationsCallback 1), onSearch opens the search (LocationsAction 1).
     */
    public static void locationsScreen(CountryGraphRepository repository, LocationsState state, ScreenContext context, LastExit lastExit,
            Function1 onBack, Function0 onFastest, Function1 onCountry, Function1 onRecent, Function0 onSearch, Function0 onRetry,
            Composer composer, int changed) {
        composer.startReplaceGroup(-640519053);
        TvPlaceScreens.locations(state, onBack, onFastest, onCountry, onRecent, onSearch, onRetry, composer);
        composer.end(false);
    }
}
