/*
 * Draws a retry action as a composable lambda: on each composition pass it either emits a
 * full-width action button, labelled with the retry string, whose click runs onRetry, or tells the
 * composer to skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The action of an error view (kind 7): a full-width "Try again" button that calls onRetry. */
public final class RetryContent implements Function3 {
    public final Function0 onRetry;
    public final byte kind;

    public RetryContent(Function0 onRetry, byte kind) {
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the bits masked by 17 equal exactly 16; for example,
        // changed 16 gives false and changed 17 gives true, while bit 0 is passed on separately.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.actionButton(StringResources.string(R.string.retry, composer), this.onRetry, SizeModifiers.fillWidth, null, null, false, false, 0L, 0.0F,
                    composer, 384, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
