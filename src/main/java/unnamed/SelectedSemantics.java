/*
 * Sets the "Selected" key to the captured flag on the SemanticsConfig that each call receives, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block (kind 6): the navigation item's selected state. */
public final class SelectedSemantics implements Function1 {
    public final byte kind;
    /**
     * Written under "Selected" on every call.
     */
    public final boolean selected;

    public SelectedSemantics(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).set("Selected", this.selected);
        return Unit.INSTANCE;
    }
}
