package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Stand-in for the content of the TV button that ToggleSwitchDefaults draws: its label. */
public final class ToggleContent implements Function3 {
    public final boolean enabled;
    public final ToggleStyle style;
    public final ToggleDensity density;
    public final boolean isPrimary;
    public final String text;

    public ToggleContent(boolean enabled, ToggleStyle style, ToggleDensity density, boolean isPrimary, String text) {
        this.enabled = enabled;
        this.style = style;
        this.density = density;
        this.isPrimary = isPrimary;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NodeEmitter.text((Composer) composer, this.text, null);
        return Unit.INSTANCE;
    }
}
