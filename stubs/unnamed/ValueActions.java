// Stands in for Compose UI's semantics action setters (SemanticsPropertiesKt.onClick and a labelled one-argument action)
// as merged code calls them on a ValueConsumer (SemanticsPropertyReceiver).
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class ValueActions {
    /** The key of the labelled one-argument action attachHandler sets. */
    public static final ColumnType HANDLER = new ColumnDefinitions.Key("Handler");

    private ValueActions() {
    }

    /** onClick(action): the node's click action, without a label. */
    public static void attachAction(ValueConsumer receiver, Function action) {
        receiver.accept(ActionKeys.primary, new LabeledAction(null, action));
    }

    /** A labelled one-argument action on the node. */
    public static void attachHandler(ValueConsumer receiver, String label, Function1 handler) {
        receiver.accept(HANDLER, new LabeledAction(label, handler));
    }
}
