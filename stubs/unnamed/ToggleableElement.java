// Stand-in: Compose's ToggleableElement: a toggle whose click calls onValueChange with the other value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleableElement extends CheckedElement {
    public final MutableInteractionSource interactionSource;
    public final Indication indication;
    public final boolean enabled;
    public final Role role;
    public final Function1 onValueChange;

    public ToggleableElement(boolean value, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function1 onValueChange) {
        // This click callback ignores enabled, unlike Compose, where a disabled toggleable does
        // not fire on click.
        super(value, () -> {
            onValueChange.invoke(!value);
            return Unit.INSTANCE;
        });
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
