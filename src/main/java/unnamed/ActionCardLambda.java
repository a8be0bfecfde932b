/*
 * Replays one WalletUiUtils.drawActionCard call: the constructor stores its arguments, and invoke
 * hands them back with the composer it receives, ignoring its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of WalletUiUtils.drawActionCard. */
public final class ActionCardLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ComposableBlock icon;
    public final Function0 onClick;
    public final e34 modifier;
    public final boolean selected;
    public final ComposableBlock trailing;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed back as the last argument of drawActionCard, untouched by invoke.
     */
    public final int defaults;

    public ActionCardLambda(String title, String subtitle, ComposableBlock icon, Function0 onClick, e34 modifier, boolean selected, ComposableBlock trailing,
            boolean enabled, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.trailing = trailing;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only bit 0 is added to changed, with no RestartFlags.update step as in
        // ActionButtonRestartBlock, so changed 4 goes in as 5 while defaults passes unchanged.
        WalletUiUtils.drawActionCard(this.title, this.subtitle, this.icon, this.onClick, this.modifier, this.selected, this.trailing, this.enabled,
                (eh2) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
