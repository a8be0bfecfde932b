package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's toggleable/selectable semantics: the state that the dump shows, and the toggle a tap runs. */
public class CheckedElement implements Modifier2.Element, NodeSemantics.Source {
    public final boolean checked;
    public final Function0 onToggle;

    public CheckedElement(boolean checked, Function0 onToggle) {
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public void describe(NodeSemantics into) {
        if (into.checked == null) {
            into.checked = this.checked;
        }
        if (into.onClick == null) {
            into.onClick = this.onToggle;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckedElement && ((CheckedElement) other).checked == this.checked && ((CheckedElement) other).onToggle == this.onToggle;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.checked) * 31 + System.identityHashCode(this.onToggle);
    }
}
