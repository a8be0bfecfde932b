/*
 * Adapts a stored duration, enabled flag and content object into a two-argument composable call: a
 * constructor fixes kind, and invoke casts the composer and changed-flags arguments, then forwards
 * to the composable that kind selects, returning Unit in every branch. The three constructors
 * differ in parameter order and content type, and the trailing int of two of them is never stored.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One class serves three composable calls, chosen by kind. Kind 0 holds a Function0 and calls
 * drawPulse, kind 1 holds a ComposableBlock and calls renderAnimated, and kind 2 holds a Modifier2
 * and calls drawMapPulse. The type of content must match kind, or the cast in invoke fails.
 */
public final class CompositionLambda implements Function2 {
    public final boolean enabled;
    public final byte kind;
    public final long durationMs;
    public final Object content;

    /**
     * The final int argument is ignored.
     */
    public CompositionLambda(long durationMs, Function0 callback0, boolean enabled, int unused) {
        this.kind = 0;
        this.durationMs = durationMs;
        this.content = callback0;
        this.enabled = enabled;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.content;
        switch (kind) {
            case 0: {
                Function0 callback0 = (Function0) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeFlags.updateChangedFlags(1);
                PulseComposables.drawPulse(this.durationMs, callback0, this.enabled, composer, changed);
                return unitValue;
            }
            case 1: {
                ComposableBlock composableBlock = (ComposableBlock) target;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The body renders only when composer.R agrees; for changed = 2, R receives 0 and
                // false, and when R declines, composer.U() runs instead of the body.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // durationMs is narrowed to int here, so values beyond the int range wrap.
                    AnimatedComposables.renderAnimated(null, this.enabled, composableBlock, (int) this.durationMs, composer, 0);
                } else {
                    composer.U();
                }
                return unitValue;
            }
            default: {
                Modifier2 modifier2 = (Modifier2) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeFlags.updateChangedFlags(385);
                // The composer must be a ComposerImpl, or this cast fails.
                MapPinComposables.drawMapPulse(this.durationMs, this.enabled, modifier2, (ComposerImpl) composer, changed);
                return unitValue;
            }
        }
    }

    public CompositionLambda(boolean enabled, ComposableBlock composableBlock, long durationMs) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = composableBlock;
        this.durationMs = durationMs;
    }

    public CompositionLambda(long durationMs, boolean enabled, Modifier2 modifier2, int unused) {
        this.kind = 2;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.content = modifier2;
    }
}
