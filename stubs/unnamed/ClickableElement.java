package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's clickable: the element keeps onClick, run when the node is tapped. */
public class ClickableElement implements Modifier2.Element, NodeSemantics.Source {
    public final Function0 onClick;
    public final boolean enabled;

    public ClickableElement(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public void describe(NodeSemantics into) {
        // Disabled adds no click action here; Compose adds one and marks the node disabled.
        if (this.enabled && into.onClick == null) {
            into.onClick = this.onClick;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableElement && ((ClickableElement) other).onClick == this.onClick && ((ClickableElement) other).enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onClick) * 31 + (this.enabled ? 1 : 0);
    }
}
