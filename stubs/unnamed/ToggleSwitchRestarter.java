package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of ToggleSwitchDefaults.toggleSwitch: calls it again with the same arguments. */
public final class ToggleSwitchRestarter implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final ToggleStyle style;
    public final ToggleDensity density;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToggleSwitchRestarter(String text, Function0 onClick, Modifier2 modifier, ToggleStyle style, ToggleDensity density, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.density = density;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ToggleSwitchDefaults.toggleSwitch(this.text, this.onClick, this.modifier, this.style, this.density, this.enabled, (Composer) composer, RestartFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
