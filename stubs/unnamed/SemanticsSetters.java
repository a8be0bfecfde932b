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

    /** shape = ...: the node's shape. */
    public static void setShapeType(Object scope, ShapeType shape) {
        ((SemanticsConfig) scope).set("Shape", shape);
    }

    /** The key a marked node carries (set to Unit). */
    public static final ColumnType NODE_MARK = new ColumnDefinitions.Key("Marked");

    /** A semantics block that marks its node: the mark is set to Unit. */
    public static void markNode(ValueConsumer receiver) {
        receiver.accept(NODE_MARK, kotlin.Unit.INSTANCE);
    }
}
