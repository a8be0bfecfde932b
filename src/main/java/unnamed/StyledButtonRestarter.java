/*
 * Keeps the arguments of one button call so that invoke, given a composer, can call
 * CoreUtils.StyledButton again with them. The second argument to invoke is never read, and each
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts CoreUtils.StyledButton with the same arguments. */
public final class StyledButtonRestarter implements Function2 {
    public final ComposableBlock icon;
    public final String label;
    public final ComposeModifier modifier;
    public final ShapeColors colors;
    public final ComposableBlock trailing;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * These are the first call's bit flags, kept as given. Only changed is altered on restart.
     */
    public final int changed;
    public final int defaults;

    public StyledButtonRestarter(ComposableBlock icon, String label, ComposeModifier modifier, ShapeColors colors, ComposableBlock trailing,
            boolean enabled, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.trailing = trailing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 (4 becomes 5) before RestartFlags.update, while defaults passes
        // unchanged. A composer that is not a Composer throws ClassCastException.
        CoreUtils.StyledButton(this.icon, this.label, this.modifier, this.colors, this.trailing, this.enabled, this.onClick, (Composer) composer,
                RestartFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
