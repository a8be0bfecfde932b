package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The cities of a country (ScreenRenderer case 2). */
public abstract class NodeListScreens {

    /**
     * The top bar (back; the filter button when onSelect is given), the protocol chips, then the
     * list (ContentBuilder kind 1): the country's fastest row (onPair), the sort menu (onSort), a row
     * per city (onRow opens its servers), a failed load's retry (onRetry), and "show all" (onShowAll)
     * when the chosen protocols leave no city. The cities shown are reported to onRowsOnScreen, which
     * fetches their loads.
     */
    public static final void ConfirmationContent(String title, String subtitle, CitiesState state, Set selection, Function0 onBack,
            Function0 onSelect, Function1 onToggle, Function0 onShowAll, Function0 onPair, Function1 onRow, Function1 onSort,
            Function0 onRetry, Function1 onRowsOnScreen, Modifier modifier, Object extra, Set favorites, Composer composer, int changed) {
        composer.startRestartGroup(-1129442675);
        if (composer.shouldExecute(changed & 1, true)) {
            Modifier used = modifier != null ? modifier : Layouts.fillMax;
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), used);
            PlaceLists.header(title, subtitle, onBack, onSelect, selection, composer);
            PlaceLists.chips(selection, onToggle, composer);
            Object retry = composer.rememberedValue();
            if (composer.changed(onRetry) || retry == ComposerEmpty.EMPTY) {
                retry = new PlaceLists(onRetry, null, (byte) 0);
                composer.updateRememberedValue(retry);
            }
            boolean stateChanged = composer.changed(state);
            Object content = composer.rememberedValue();
            if (stateChanged | composer.changed(onRow) | composer.changed(retry) | composer.changed(title)
                    | composer.changed(onPair) | composer.changed(onSort) | composer.changed(onShowAll) || content == ComposerEmpty.EMPTY) {
                content = new ContentBuilder(state, (Function1) retry, title, onPair, onRow, onSort, onShowAll, (byte) 1);
                composer.updateRememberedValue(content);
            }
            // Every row is on screen under the stand-in's lists: each new list of cities is reported once.
            if (stateChanged && state instanceof UiDetails && ((UiDetails) state).cities != null) {
                List rows = new ArrayList();
                for (Object row : ((UiDetails) state).cities) {
                    rows.add(((ServerPrice) row).city);
                }
                composer.recordSideEffect(() -> onRowsOnScreen.invoke(rows));
            }
            LazyColumns.list(null, null, null, null, null, null, false, null, (Function1) content, composer, 0, 511);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(new Object[]{title, subtitle, state, selection, onBack, onSelect, onToggle, onShowAll, onPair, onRow,
                    onSort, onRetry, onRowsOnScreen, modifier, extra, favorites}, changed);
        }
    }

    /** Replays ConfirmationContent. */
    static final class Restart implements Function2 {
        private final Object[] args;
        private final int changed;

        Restart(Object[] args, int changed) {
            this.args = args;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            Object[] a = this.args;
            ConfirmationContent((String) a[0], (String) a[1], (CitiesState) a[2], (Set) a[3], (Function0) a[4], (Function0) a[5],
                    (Function1) a[6], (Function0) a[7], (Function0) a[8], (Function1) a[9], (Function1) a[10], (Function0) a[11],
                    (Function1) a[12], (Modifier) a[13], a[14], (Set) a[15], (Composer) composer, this.changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }
}
