// Stand-in for the restart block of ComposeUtils.drawIconWithDescription: composes the icon again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRestart implements Function2 {
    private final String contentDescription;
    private final long tint;
    private final long background;
    private final UiModifier modifier;
    private final int changed;

    public IconRestart(String contentDescription, long tint, long background, UiModifier modifier, int changed) {
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.background = background;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUtils.drawIconWithDescription(this.contentDescription, this.tint, this.background, this.modifier, (Composer) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
