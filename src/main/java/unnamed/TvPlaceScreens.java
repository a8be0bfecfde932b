package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The TV place lists (TvDestinationContent cases 10 to 12): the countries (LocationsKt), the
 * cities of a country and the servers of a city. A row is a button; a failed load shows its
 * message and a retry.
 */
public final class TvPlaceScreens {
    private TvPlaceScreens() {
    }

    private static void error(int messageRes, Function0 onRetry, Composer composer) {
        NodeEmitter.text(composer, Strings.get(messageRes, composer), null);
        TvParts.button(Strings.get(2131886223, composer), onRetry, composer);
    }

    private static void rows(List items, Function1 onRow, Composer composer) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String label;
            if (item instanceof CountryRecord) {
                label = ((CountryRecord) item).getName();
            } else if (item instanceof ServerPrice) {
                label = ((ServerPrice) item).city.name;
            } else if (item instanceof ServerItem) {
                label = ((ServerItem) item).server.getName();
            } else {
                label = ItemContent.placeLabel(((RecentEntry) item).location, composer);
            }
            composer.startMovableGroup(i, label);
            TvParts.button(label, () -> onRow.invoke(item), composer);
            composer.end(false);
        }
    }

    /**
     * Back, the search (onSearch) and the fastest place (onFastest); then the recent places
     * (onRecent) and the countries (onCountry: all of them when Plus is open, else the free ones
     * then the Plus ones).
     */
    static void locations(LocationsState state, Function1 onBack, Function0 onFastest, Function1 onCountry, Function1 onRecent,
            Function0 onSearch, Function0 onRetry, Composer composer) {
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        TvParts.button(Strings.get(2131886759, composer), onSearch, composer);
        if (state instanceof LocationsContent) {
            LocationsContent content = (LocationsContent) state;
            TvParts.button(Strings.get(2131886241, composer), onFastest, composer);
            if (!content.recent.isEmpty()) {
                NodeEmitter.text(composer, Strings.get(2131886787, composer), null);
                rows(content.recent, onRecent, composer);
            }
            if (content.showAll) {
                NodeEmitter.text(composer, Strings.get(2131886667, composer), null);
                rows(content.allItems, onCountry, composer);
            } else {
                NodeEmitter.text(composer, Strings.get(2131886670, composer), null);
                rows(content.freeItems, onCountry, composer);
                NodeEmitter.text(composer, Strings.get(2131886671, composer), null);
                rows(content.lockedItems, onCountry, composer);
            }
        } else if (state == LocationsEmpty.INSTANCE) {
            error(2131886222, onRetry, composer);
        }
        composer.end(true);
    }

    /** Back; the country's fastest place (onResolve), then its cities (onSelect); or why there are none. */
    static void cities(String title, CitiesState state, Function1 onBack, Function0 onResolve, Function1 onSelect, Function0 onRetry,
            Function1 onRowsOnScreen, Composer composer) {
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        NodeEmitter.text(composer, title, null);
        if (state instanceof UiDetails) {
            UiDetails details = (UiDetails) state;
            TvParts.button(Strings.format(2131886240, new Object[]{title}, composer), onResolve, composer);
            if (details.cities != null) {
                rows(details.cities, onSelect, composer);
            }
        } else if (state instanceof UiNames) {
            NodeEmitter.text(composer, Strings.get(2131886243, composer), null);
        } else if (state == UiEmpty.INSTANCE) {
            error(2131886220, onRetry, composer);
        }
        composer.end(true);
    }

    /** Back; the city's fastest server (onResolve), then its servers (onSelect); or why there are none. */
    static void servers(String title, ServerListState state, Function1 onBack, Function0 onResolve, Function1 onSelect, Function0 onRetry,
            Composer composer) {
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        NodeEmitter.text(composer, title, null);
        if (state instanceof ServerListLoaded) {
            TvParts.button(Strings.format(2131886240, new Object[]{title}, composer), onResolve, composer);
            rows(((ServerListLoaded) state).servers, onSelect, composer);
        } else if (state instanceof ServerListEmpty) {
            NodeEmitter.text(composer, Strings.get(2131886243, composer), null);
        } else if (state == EmptyResult.INSTANCE) {
            error(2131886224, onRetry, composer);
        }
        composer.end(true);
    }

    /** The TV cities of a country (TvDestinationContent case 11). */
    public static void citiesScreen(Consent host, String cityId, String regionId, CitiesState state, ScreenContext context, Function1 onBack,
            Function0 onResolve, Function1 onSelect, Function0 onRetry, Function1 onRowsOnScreen, Composer composer, int changed) {
        composer.startReplaceGroup(-1591205093);
        cities(regionId, state, onBack, onResolve, onSelect, onRetry, onRowsOnScreen, composer);
        composer.end(false);
    }

    /** The TV servers of a city (TvDestinationContent case 12). */
    public static void catalogueScreen(Consent host, String cityCode, String stateId, String screenTitle, ServerListState state, ScreenContext context,
            Function1 onBack, Function0 onResolve, Function1 onSelect, Function0 onRetry, Composer composer, int changed) {
        composer.startReplaceGroup(1418240307);
        servers(screenTitle, state, onBack, onResolve, onSelect, onRetry, composer);
        composer.end(false);
    }
}
