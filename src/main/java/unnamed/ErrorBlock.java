/*
 * Composes a retry button whose label comes from a string resource, whose click calls onRetry, and
 * whose modifier carries the captured focus holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The picker's failed load (kind 0): a retry button, focused through focus, that calls onRetry. */
public final class ErrorBlock implements Function3 {
    public final ServiceCleaner focus;
    public final Function1 onRetry;
    public final byte kind;

    public ErrorBlock(ServiceCleaner focus, Function1 onRetry, byte kind) {
        this.focus = focus;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The click takes no input and always hands Unit to onRetry. The focus modifier wraps the
        // empty modifier, and the button is passed true.
        Graphics.button(Strings.get(2131886223, composer), () -> this.onRetry.invoke(Unit.INSTANCE),
                LocationFormatter.withFocus(EmptyModifier.INSTANCE, this.focus), true, composer);
        return Unit.INSTANCE;
    }
}
