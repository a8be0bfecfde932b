// Stand-in: Compose's SelectableElement: a clickable element that also keeps whether it is selected.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Unlike Compose, where it directly extends ModifierNodeElement, this stub subclasses
 * ClickableElement.
 */
public final class SelectableElement extends ClickableElement {
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final Indication indication;
    public final boolean useLocalIndication;
    public final Role role;

    public SelectableElement(boolean selected, MutableInteractionSource interactionSource, Indication indication, boolean useLocalIndication, boolean enabled, Role role, Function0 onClick) {
        super(onClick, enabled);
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.role = role;
    }
}
