/*
 * Draws home and the reconnect question as composable functions that emit nodes through the
 * composer. show first reads the add-hop flag from home's view model; while the flag is set it
 * draws only the add-hop sheet, and otherwise it draws the title, the navigation row, the status
 * text and the state's buttons. show and showReconnect each open a restart group. When the
 * composer returns a scope, each stores a Restart holding its arguments so the composer can call
 * it again, and Restart tells the two apart by defaults == -1.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Home's screen (the connection state and its actions) and the reconnect question after a settings change. */
public abstract class DialogHost {

    /**
     * Home: the title, the places (onLocations), the search (onSearch) and the settings
     * (onSettings); the connection's status text; the main button, whose action follows the state
     * (connect to the place shown, cancel the connect under way, disconnect, or try again); and,
     * while connected, adding a hop (and removing it while there is one). While the add-hop sheet is open, it shows in
     * home's place (showAddHop).
     */
    public static final void show(UiState state, Function1 onComplete, Function1 onConnect, Function1 onCancel, Function1 onLocations,
            Function1 onNotice, Function1 onSettings, Function1 onSearch, Modifier modifier, String title, ResultHolder holder, Object extra,
            Object extra2, Function1 onDisconnect, Function1 onAddHop, boolean compact, Composer composer, int changed, int defaults) {
        // The whole body, including the cast of onAddHop to HomeAction just below, runs inside
        // this restart group; an onAddHop that is not a HomeAction throws ClassCastException.
        composer.startRestartGroup(-1176413021);
        // Home's view model, as onAddHop (HomeAction kind 3) holds it: the sheet's flag, its close and the hop's removal.
        HomeViewModel home = ((HomeAction) onAddHop).viewModel;
        // While the add-hop sheet is open, home is not drawn and shouldExecute is never consulted.
        if ((Boolean) Nat.collectAsState(home.getAddHopOpenState(), composer).getValue()) {
            composer.startReplaceGroup(-1176410000);
            showAddHop(home, onComplete, composer);
            composer.end(false);
        } else if (composer.shouldExecute(changed & 1, true)) {
            // A null modifier falls back to filling the available space.
            Modifier used = modifier != null ? modifier : Layouts.fillMax;
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), used);
            NodeEmitter.text(composer, title, null);
            NodeEmitter.open(composer, MeasurePolicy.row(Layouts.ROW_ARRANGEMENT, Alignments.CENTER_VERTICALLY), EmptyModifier.INSTANCE);
            Graphics.button(Strings.get(R.string.nav_locations, composer), () -> onLocations.invoke(null), null, true, composer);
            Graphics.button(Strings.get(2131886759, composer), () -> onSearch.invoke(null), null, true, composer);
            Graphics.button(Strings.get(2131886332, composer), () -> onSettings.invoke(null), null, true, composer);
            // This closes the navigation row; the column stays open until the end of this branch.
            composer.end(true);
            // With no state, only the title and the row show, and this branch still opens and ends
            // an empty replace group, so both branches emit a group here.
            if (state != null) {
                composer.startReplaceGroup(-1176412000);
                Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
                StringResources strings = new StringResources(resources);
                NodeEmitter.text(composer, AppUtils.getStatusText(state, strings), null);
                // Without a selection, the connect target is EmptySelection.INSTANCE.
                LastExit place = state.selection != null ? state.selection : EmptySelection.INSTANCE;
                // The request decides the main button. For example, RETRY keeps the connect action
                // on the same place but swaps the place's title for a fixed label.
                ButtonAction action = AppUtils.toConnectionAction(state.request);
                String label;
                Function0 onClick;
                switch (action) {
                    case CONNECT:
                    case RETRY:
                        label = action == ButtonAction.CONNECT
                                ? AppUtils.getTitleText(place, strings)
                                : Strings.get(2131886223, composer);
                        onClick = () -> onConnect.invoke(place);
                        break;
                    case CANCEL:
                        label = Strings.get(2131886537, composer);
                        onClick = () -> onCancel.invoke(null);
                        break;
                    case DISCONNECT:
                        label = Strings.get(2131886541, composer);
                        onClick = () -> onDisconnect.invoke(null);
                        break;
                    // Any other action gets a fixed label and no click, and the null onClick also
                    // disables the button.
                    default:
                        label = Strings.get(2131886299, composer);
                        onClick = null;
                        break;
                }
                Graphics.button(label, onClick, null, onClick != null, composer);
                // The hop buttons show only while the request is a ConnectionStatus; removal also
                // needs an exit already set on it.
                if (state.request instanceof ConnectionStatus) {
                    composer.startReplaceGroup(-1176411000);
                    Graphics.button(Strings.get(2131886248, composer), () -> onAddHop.invoke(null), null, true, composer);
                    if (((ConnectionStatus) state.request).exit != null) {
                        Graphics.button(Strings.get(R.string.remove_hop, composer), () -> {
                            home.removeHop();
                            return Unit.INSTANCE;
                        }, null, true, composer);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1176411001);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1176412001);
                composer.end(false);
            }
            // This closes the column opened for home.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to store. Otherwise the Restart keeps every argument
        // in the order its invoke reads them back by index.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(new Object[]{state, onComplete, onConnect, onCancel, onLocations, onNotice, onSettings, onSearch,
                    modifier, title, holder, extra, extra2, onDisconnect, onAddHop, compact}, changed, defaults);
        }
    }

    /**
     * The add-hop sheet: the places as the locations list shows them; a place picked or a country opened goes to
     * onComplete (a Plus place of a free user: the Plus offer), and Close closes the sheet.
     */
    static void showAddHop(HomeViewModel viewModel, Function1 onComplete, Composer composer) {
        // This is drawn inside show's restart group, so it has no restart group of its own; the
        // column opened here is closed by end(true) below.
        NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), Layouts.fillMax);
        NodeEmitter.text(composer, Strings.get(R.string.add_hop_title, composer), null);
        NodeEmitter.text(composer, Strings.get(R.string.add_hop_text, composer), null);
        // The locations view model is created only on the first pass, from home's consent cast to
        // CountryGraphRepository and home's view model scope. Later passes reuse it from the
        // remembered slot.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = PlaceViewModelsKt.newLocations((CountryGraphRepository) viewModel.consent, ViewModelKt.getViewModelScope(viewModel));
            composer.updateRememberedValue(remembered);
        }
        LocationsViewModel locations = (LocationsViewModel) remembered;
        LocationsState state = (LocationsState) Nat.collectAsState(locations.getState(), composer).getValue();
        // The handlers differ only in their kind byte. ContentBuilder receives pick twice, locked
        // twice and the kind 1 handler once, after the retry action.
        Function1 pick = new LocationAction(null, null, locations, onComplete, (byte) 3);
        Function1 locked = new LocationAction(null, null, locations, onComplete, (byte) 0);
        ActionLambda retry = new ActionLambda(0, locations, LocationsViewModel.class, "retry", "retry()V", 0, (byte) 17);
        LazyColumns.list(null, null, null, null, null, null, false, null, new ContentBuilder(state, retry, pick,
                new LocationAction(null, null, locations, onComplete, (byte) 1), pick, locked, locked), composer, 0, 511);
        // Close calls home's closeAddHop through a bound function reference.
        Graphics.button(Strings.get(R.string.close, composer),
                new ActionLambda(0, viewModel, HomeViewModel.class, "closeAddHop", "closeAddHop()V", 0, (byte) 6), null, true, composer);
        composer.end(true);
    }

    /** The reconnect question: the change needs a reconnect; reconnect now (onReconnect) or let it wait (onLater). */
    public static final void showReconnect(ReconnectPrompt prompt, Function1 onReconnect, Function1 onLater, Composer composer, int changed) {
        // This follows the same pattern as show: a restart group around the body, and a replay
        // stored when a scope comes back.
        composer.startRestartGroup(1395620713);
        if (composer.shouldExecute(changed & 1, true)) {
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), EmptyModifier.INSTANCE);
            NodeEmitter.text(composer, Strings.get(2131886682, composer), null);
            // Both answers hand the same prompt back to their callback.
            Graphics.button(Strings.get(2131886145, composer), () -> onReconnect.invoke(prompt), null, true, composer);
            Graphics.button(Strings.get(2131886148, composer), () -> onLater.invoke(prompt), null, true, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults -1 marks this replay as showReconnect's.
            scope.block = new Restart(new Object[]{prompt, onReconnect, onLater}, changed, -1);
        }
    }

    /** Replays show, or showReconnect (defaults -1). */
    static final class Restart implements Function2 {
        /**
         * The call's arguments, in the positions invoke reads them from.
         */
        private final Object[] args;
        private final int changed;
        /**
         * This is -1 for showReconnect, and otherwise the defaults value show was called with.
         */
        private final int defaults;

        Restart(Object[] args, int changed, int defaults) {
            this.args = args;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object composerArg, Object ignored) {
            Object[] a = this.args;
            Composer composer = (Composer) composerArg;
            // Only -1 selects showReconnect, so show's own calls must not pass -1 as defaults.
            // changed | 1 turns bit 0 on, so 16 becomes 17.
            if (this.defaults == -1) {
                showReconnect((ReconnectPrompt) a[0], (Function1) a[1], (Function1) a[2], composer, this.changed | 1);
            } else {
                // a[15] is unboxed into compact, so a null there would throw.
                show((UiState) a[0], (Function1) a[1], (Function1) a[2], (Function1) a[3], (Function1) a[4], (Function1) a[5],
                        (Function1) a[6], (Function1) a[7], (Modifier) a[8], (String) a[9], (ResultHolder) a[10], a[11], a[12],
                        (Function1) a[13], (Function1) a[14], (Boolean) a[15], composer, this.changed | 1, this.defaults);
            }
            return Unit.INSTANCE;
        }
    }
}
