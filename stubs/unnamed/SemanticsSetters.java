package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's semantics property setters (contentDescription, onClick ...). */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setContentDescription(Object scope, String description) {
        ((SemanticsConfig) scope).contentDescription = description;
    }

    public static void setClickAction(Object scope, String label, Function0 action) {
        SemanticsConfig config = (SemanticsConfig) scope;
        config.clickLabel = label;
        config.onClick = action;
    }

    /** heading(): the node is a heading. */
    public static void heading(Object scope) {
        ((SemanticsConfig) scope).set("Heading", kotlin.Unit.INSTANCE);
    }
}
