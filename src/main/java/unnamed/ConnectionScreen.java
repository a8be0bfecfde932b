package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Home's screen host, which home's dialogs and callbacks share: the notice on show and the
 * screen's lifecycle. render draws the countries with the protocol filter.
 */
public final class ConnectionScreen {
    public final FieldArithmetic lifecycle;
    public final MutableStateImpl notice = StateFactory.create(null);

    public ConnectionScreen(FieldArithmetic lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Shows a notice (a Notice, or a text), in place of the one shown. */
    public final void show(Object notice) {
        this.notice.setValue(notice);
    }

    public final void dismiss() {
        this.notice.setValue(null);
    }

    /**
     * The countries: the protocol chips, then the list of places (ContentBuilder's sections: recent places, free and Plus
     * countries, a failed load's retry row).
     */
    public static final void render(LocationsState state, Set protocols, Function1 onBack, Function1 onSearch,
            Function1 onToggle, Function1 onShowAll, Function1 onOpenCountry, Function1 onPickCountry, Function1 onPickRecent,
            Function1 onLocked, Function1 onRetry, Modifier modifier, Object extra, Set selected, Composer composer, int changed) {
        composer.startRestartGroup(-1336742417);
        if (composer.shouldExecute(changed & 1, true)) {
            Modifier used = modifier != null ? modifier : Layouts.fillMax;
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), used);
            // The protocol filter: a chip per node type (onToggle turns one on or off).
            PlaceLists.chips(selected, onToggle, composer);
            Object sections = composer.rememberedValue();
            if (composer.changed(state) || sections == ComposerEmpty.EMPTY) {
                // In ContentBuilder's order: the retry, the fastest place, a country row, a recent row, the
                // promo's upgrade and the no-free notice's upgrade.
                sections = new ContentBuilder(state, onRetry, onPickRecent, onOpenCountry, onPickRecent, onLocked, onLocked);
                composer.updateRememberedValue(sections);
            }
            LazyColumns.list(null, null, null, null, null, null, false, null, (Function1) sections, composer, 0, 511);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(state, protocols, new Function1[]{onBack, onSearch, onToggle, onShowAll, onOpenCountry,
                    onPickCountry, onPickRecent, onLocked, onRetry}, modifier, extra, selected, changed);
        }
    }

    /** Replays render. */
    static final class Restart implements kotlin.jvm.functions.Function2 {
        private final LocationsState state;
        private final Set protocols;
        private final Function1[] callbacks;
        private final Modifier modifier;
        private final Object extra;
        private final Set selected;
        private final int changed;

        Restart(LocationsState state, Set protocols, Function1[] callbacks, Modifier modifier, Object extra, Set selected, int changed) {
            this.state = state;
            this.protocols = protocols;
            this.callbacks = callbacks;
            this.modifier = modifier;
            this.extra = extra;
            this.selected = selected;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            Function1[] c = this.callbacks;
            render(this.state, this.protocols, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], this.modifier, this.extra,
                    this.selected, (Composer) composer, this.changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }
}
