/*
 * Draws the first-run terms screen. ConsentContent first builds dirty flags from the info, the
 * accept callback and the palette. It remembers an expanded flag and a ServiceCleaner across
 * passes, and it rebuilds the ScreenContent only when one of those three inputs changes. It then
 * lays that content out in a top-start box. After each pass it registers a Restart holding the
 * same arguments, so the composer can run ConsentContent again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The first run's terms screen. */
public abstract class ConsentScreens {

    /**
     * The terms panel (ScreenContent's apply panel) over the whole screen: the app's name, the
     * heading and text, Accept (onAccept), More (the details; Back returns) and the legal links.
     * onOpenLink opens a link in the browser; onDecline leaves the screen.
     */
    public static final void ConsentContent(ConsentInfo info, Function0 onAccept, Function1 onOpenLink, Function0 onDecline,
            Modifier modifier, Object theme, Palette palette, Composer composer, int changed) {
        composer.startRestartGroup(-1795372518);
        // Each input contributes one of two bits: changed or unchanged. These are 4 or 2 for info,
        // 32 or 16 for onAccept, and 0x100000 or 0x80000 for palette. With changed = 0 and nothing
        // new, dirty is 2 | 16 | 0x80000 = 0x80012.
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changedInstance(onAccept) ? 32 : 16)
                | (composer.changed(palette) ? 0x100000 : 0x80000);
        Modifier used = modifier;
        // The pass may skip only when the masked flags equal exactly 0x80012, meaning all three
        // inputs are unchanged and the low bit is clear. If the palette changed, dirty is
        // 0x100012; masking gives 0x12, which is not 0x80012, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x80013) != 0x80012)) {
            // A null modifier becomes fillMax only in a pass that runs; the Restart below then
            // stores this filled-in value.
            if (used == null) {
                used = Layouts.fillMax;
            }
            EmptySlot empty = ComposerEmpty.EMPTY;
            // The details are collapsed when the screen opens and stay as the person leaves them.
            Object expanded = composer.rememberedValue();
            // The remembered slots are read in a fixed order: expanded, then cleaner, then
            // content. Reordering or skipping one would hand a slot another slot's value.
            if (expanded == empty) {
                expanded = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(expanded);
            }
            Object cleaner = composer.rememberedValue();
            if (cleaner == empty) {
                cleaner = new ServiceCleaner();
                composer.updateRememberedValue(cleaner);
            }
            // The non-short-circuit | makes every changed() call run, so each input's new value is
            // recorded even when an earlier one has already changed.
            boolean contentInvalid = composer.changed(info) | composer.changed(palette) | composer.changedInstance(onAccept);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                // The expanded state and the cleaner are handed in from their slots, so rebuilding
                // the content keeps the details' open or closed state.
                content = new ScreenContent(info.status, palette, info.text, (MutableValue) expanded, (ServiceCleaner) cleaner, onAccept);
                composer.updateRememberedValue(content);
            }
            NodeEmitter.layout(composer, MeasurePolicy.box(Alignments.TOP_START, false), used, BoxScopeInstance.INSTANCE, content, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The Restart stores the original changed flags and not dirty; the replay adds only
            // the low bit.
            scope.block = new Restart(info, onAccept, onOpenLink, onDecline, used, theme, palette, changed);
        }
    }

    /** Replays ConsentContent. */
    static final class Restart implements Function2 {
        private final ConsentInfo info;
        private final Function0 onAccept;
        private final Function1 onOpenLink;
        private final Function0 onDecline;
        private final Modifier modifier;
        private final Object theme;
        private final Palette palette;
        private final int changed;

        Restart(ConsentInfo info, Function0 onAccept, Function1 onOpenLink, Function0 onDecline, Modifier modifier, Object theme,
                Palette palette, int changed) {
            this.info = info;
            this.onAccept = onAccept;
            this.onOpenLink = onOpenLink;
            this.onDecline = onDecline;
            this.modifier = modifier;
            this.theme = theme;
            this.palette = palette;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            ConsentContent(this.info, this.onAccept, this.onOpenLink, this.onDecline, this.modifier, this.theme, this.palette,
                    (Composer) composer, this.changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }
}
