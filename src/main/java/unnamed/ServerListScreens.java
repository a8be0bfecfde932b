package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The servers of a city (ScreenRenderer case 3). */
public abstract class ServerListScreens {

    /**
     * The top bar (back; the filter button when onSelect is given), the protocol chips, then the
     * list (ContentBuilder kind 0): the city's fastest row (onPair), the sort menu (onSort), a row per
     * server (onRow picks it), a failed load's retry (onRetry), and "show all" (onShowAll) when the
     * chosen protocols leave no server. label is the city's name in the rows' texts.
     */
    public static final void ConfirmationContent(String label, String title, String subtitle, ServerListState state, Set selection,
            Function0 onBack, Function0 onSelect, Function1 onToggle, Function0 onShowAll, Function0 onPair, Function1 onRow,
            Function1 onSort, Function0 onRetry, Modifier modifier, Object extra, Set favorites, Composer composer, int changed) {
        composer.startRestartGroup(1920354731);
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
            Object content = composer.rememberedValue();
            if (composer.changed(state) | composer.changed(onRow) | composer.changed(retry) | composer.changed(label)
                    | composer.changed(onPair) | composer.changed(onSort) | composer.changed(onShowAll) || content == ComposerEmpty.EMPTY) {
                content = new ContentBuilder(state, (Function1) retry, label, onPair, onRow, onSort, onShowAll, (byte) 0);
                composer.updateRememberedValue(content);
            }
            LazyColumns.list(null, null, null, null, null, null, false, null, (Function1) content, composer, 0, 511);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(new Object[]{label, title, subtitle, state, selection, onBack, onSelect, onToggle, onShowAll, onPair,
                    onRow, onSort, onRetry, modifier, extra, favorites}, changed);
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
            ConfirmationContent((String) a[0], (String) a[1], (String) a[2], (ServerListState) a[3], (Set) a[4], (Function0) a[5],
                    (Function0) a[6], (Function1) a[7], (Function0) a[8], (Function0) a[9], (Function1) a[10], (Function1) a[11],
                    (Function0) a[12], (Modifier) a[13], a[14], (Set) a[15], (Composer) composer, this.changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }
}
