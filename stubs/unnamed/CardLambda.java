// Stand-in for the restart block of WalletUiUtils.drawCard: composes the card again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawCard with changed ORed with 1, Compose's force-recompose bit; the invoke's own changed
 * argument is not passed on.
 */
public final class CardLambda implements Function2 {
    private final Function0 onClick;
    private final e34 modifier;
    private final boolean enabled;
    private final boolean animatePress;
    private final long color;
    private final ComposableBlock content;
    private final int changed;
    private final int defaults;

    public CardLambda(Function0 onClick, e34 modifier, boolean enabled, boolean animatePress, long color, ComposableBlock content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.animatePress = animatePress;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        WalletUiUtils.drawCard(this.onClick, this.modifier, this.enabled, this.animatePress, this.color, this.content, (eh2) composer, RestartFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
