/*
 * Replays one WalletUiUtils.drawAmountCard call: every argument is stored at construction, and
 * invoke passes them back in the same order with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of WalletUiUtils.drawAmountCard, with the amount of the pass that ended. */
public final class AmountCardLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ComposableBlock icon;
    public final Function0 onClick;
    public final e34 modifier;
    /**
     * May be null; AmountCardFactory then passes no amount text and 4 instead of 0 as its last
     * flag.
     */
    public final Double amount;
    public final boolean animatePress;
    public final int changed;
    public final int defaults;

    public AmountCardLambda(String title, String subtitle, ComposableBlock icon, Function0 onClick, e34 modifier, Double amount, boolean animatePress,
            int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.amount = amount;
        this.animatePress = animatePress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is added to changed, so 2 goes in as 3; defaults passes as stored.
        WalletUiUtils.drawAmountCard(this.title, this.subtitle, this.icon, this.onClick, this.modifier, this.amount, this.animatePress, (eh2) composer,
                this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
