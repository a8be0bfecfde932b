/*
 * Defines the three place categories and the screen that lists the countries of one category. Each
 * constant carries a string resource for its heading, and countries() picks the matching list out
 * of a LocationsContent. CategoryScreen draws back, the heading and one row per country, reading
 * that content from a LocationsScreenViewModel built with a consent-bound initializer. Rows
 * supplies the back and row-click handlers and, as the restart block, re-runs the screen with the
 * same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A category of places (CategoryArgs, ScreenRenderer case 5): a section of the countries list,
 * with its heading (the same sections ContentBuilder draws).
 */
public enum Category {
    ALL(2131886667),
    FREE(2131886670),
    PLUS(2131886671);

    /** Every category, in order. */
    public static final List all = ListUtils.listOf((Object[]) values());

    /**
     * A string resource id, resolved through Strings.get for the screen heading.
     */
    public final int titleRes;

    Category(int titleRes) {
        this.titleRes = titleRes;
    }

    /** The countries of this category in the list's content. */
    final List countries(LocationsContent content) {
        // ALL falls to the default branch and gets allItems, the whole list.
        switch (this) {
            case FREE:
                return content.freeItems;
            case PLUS:
                return content.lockedItems;
            default:
                return content.allItems;
        }
    }

    /**
     * The category's screen: back, its heading, and a row per country in it (a row opens the
     * country's cities); the countries come from the places list (LocationsScreenViewModel). An
     * unknown category shows back only.
     */
    public static void CategoryScreen(Consent consent, ResolutionContext entry, NavEventDispatcher navigator, Category category, Composer composer,
            int changed) {
        composer.startRestartGroup(-1988325011);
        // When shouldExecute declines, skipToGroupEnd below keeps the previous output.
        if (composer.shouldExecute(changed & 1, true)) {
            Object back = composer.rememberedValue();
            // The non-short-circuit | makes both changed() calls run, so the composer records
            // navigator and entry every time. The remembered back handler is rebuilt only when one
            // of them changes or nothing is stored yet.
            if (composer.changed(navigator) | composer.changed(entry) || back == ComposerEmpty.EMPTY) {
                back = new Rows(navigator, entry, (byte) 0);
                composer.updateRememberedValue(back);
            }
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), Layouts.fillMax);
            Graphics.iconButton(Strings.get(2131886172, composer), (Function0) back, null, true, composer);
            if (category != null) {
                // The two branches use different group keys, so switching between a category and
                // none replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-1988324000);
                NodeEmitter.text(composer, Strings.get(category.titleRes, composer), null);
                Object initializer = composer.rememberedValue();
                // The initializer is rebuilt only when consent changes, and is handed to the view
                // model factory below.
                if (composer.changed(consent) || initializer == ComposerEmpty.EMPTY) {
                    initializer = new ConsentLambda(consent, (byte) 9);
                    composer.updateRememberedValue(initializer);
                }
                StoreOwner owner = LocalOwners.get(composer);
                if (owner == null) {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ReflectionHelper reflection = ClassLoaderRegistry.instance;
                LocationsScreenViewModel viewModel = (LocationsScreenViewModel) ViewModels.obtain(reflection.kClass(LocationsScreenViewModel.class), owner,
                        ComposeSupport.viewModelFactory(reflection, LocationsScreenViewModel.class, new ViewModelInitializer((byte) 0),
                                (Function1) initializer), StoreKeys.keyOf(owner), composer);
                LocationsState state = (LocationsState) ClmulHelper.collectAsState(viewModel.locations.getState(), composer).getValue();
                // Any other state shows only the back button and the heading, with no rows.
                if (state instanceof LocationsContent) {
                    List countries = category.countries((LocationsContent) state);
                    Object open = composer.rememberedValue();
                    // This follows the same remember pattern as the back handler, but kind 1 is
                    // called as a Function1 with the tapped country.
                    if (composer.changed(navigator) | composer.changed(entry) || open == ComposerEmpty.EMPTY) {
                        open = new Rows(navigator, entry, (byte) 1);
                        composer.updateRememberedValue(open);
                    }
                    ItemContent rows = new ItemContent(countries, countries, (Function1) open, (byte) 5);
                    for (int i = 0; i < countries.size(); i++) {
                        // Each row's group is keyed by the country's id, so a row keeps its
                        // remembered state when the list reorders or changes.
                        composer.startMovableGroup(i, ((CountryRecord) countries.get(i)).getId());
                        rows.invoke(null, i, composer, 0);
                        composer.end(false);
                    }
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1988324001);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the composer re-run just this screen with the same four arguments; the replay
            // ORs 1 into changed, and the check at the top reads that bit.
            scope.block = new Rows(new Object[]{consent, entry, navigator, category}, changed);
        }
    }

    /** Kind 0 goes back, 1 opens a country's cities; kind 2 replays the screen. */
    static final class Rows implements Function0, Function1, kotlin.jvm.functions.Function2 {
        final NavEventDispatcher navigator;
        final ResolutionContext entry;
        final Object[] args;
        final int changed;
        final byte kind;

        Rows(NavEventDispatcher navigator, ResolutionContext entry, byte kind) {
            this.navigator = navigator;
            this.entry = entry;
            this.args = null;
            this.changed = 0;
            this.kind = kind;
        }

        Rows(Object[] args, int changed) {
            this.navigator = null;
            this.entry = null;
            this.args = args;
            this.changed = changed;
            this.kind = 2;
        }

        @Override
        public Object invoke() {
            this.navigator.navigateUpIfResumed(this.entry);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object country) {
            CountryRecord record = (CountryRecord) country;
            // Opens the country's cities with its id and name; the third argument is left null.
            this.navigator.dispatchIfResumed(this.entry, new ScreenNav(record.getId(), record.getName(), null), false);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Object[] a = this.args;
            CategoryScreen((Consent) a[0], (ResolutionContext) a[1], (NavEventDispatcher) a[2], (Category) a[3], (Composer) composer, this.changed | 1);
            return Unit.INSTANCE;
        }
    }
}
