package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The phone's search screen (ScreenRenderer case 4): back, the query field (an edit goes to
 * onSearch), "no results" when nothing matches a query, then a row for each matching country, city and server; a tapped row hands its result
 * to onResult. onRetry (the holder's retry) is kept for the screen but no row calls it.
 */
public final class SearchScreen {
    static final MeasurePolicy RESULT_ROW = new MeasurePolicy("SearchResult");

    private SearchScreen() {
    }

    public static void searchScreen(String query, LocationSearchState state, Function1 onSearch, Function0 onBack, Function1 onResult,
            Function0 onRetry, Modifier modifier, Object extra, boolean flag, Composer composer, int changed) {
        composer.startReplaceGroup(-1417602318);
        NodeEmitter.open(composer, MeasurePolicy.column(ArrangementValue.TOP, null), modifier != null ? modifier : EmptyModifier.INSTANCE);
        Graphics.iconButton(Strings.get(2131886172, composer), onBack, null, true, composer);
        // The phone's search field (its label 2131886661).
        AppUtilities.drawAppList(query, onSearch, EmptyModifier.INSTANCE, (eh2) composer, 0);
        results(state, onResult, composer);
        composer.end(true);
        composer.end(false);
    }

    /** The state's rows, the phone's and the TV's (SearchBarContent): "no results", then each country, city and server; a tap hands its result to onResult. */
    static void results(LocationSearchState state, Function1 onResult, Composer composer) {
        if (state.isNothingMatched) {
            // The flag SearchStateHolder sets when nothing matched in the shown catalogue and no search is pending:
            // the no-results title and its body with the trimmed query (as ComposeBlock kind 0 draws it).
            EmptyStates.emptyState(AppIcon.NoResults, Strings.format(2131886135, new Object[]{state.query.trim()}, composer),
                    Strings.get(2131886659, composer), null, null, composer, 0, 0);
        }
        for (CountryItem item : state.serverResults) {
            row(item, item.country.getName(), onResult, composer);
        }
        for (ItemResult item : state.locationResults) {
            row(item, item.cityName, onResult, composer);
        }
        for (CityItem item : state.cities) {
            row(item, item.server.getName(), onResult, composer);
        }
    }

    private static void row(Object result, String label, Function1 onResult, Composer composer) {
        NodeEmitter.open(composer, RESULT_ROW, EmptyModifier.INSTANCE.then(new ClickableElement(() -> {
            onResult.invoke(result);
            return Unit.INSTANCE;
        }, true)));
        NodeEmitter.text(composer, label, null);
        composer.end(true);
    }
}
