// Stand-in: Compose's semantics property setters (SemanticsPropertiesKt) under another merged name, as semantics blocks call them on their
// receiver (ValueConsumer, the SemanticsConfig); e26 holds the others (contentDescription, role, live region, heading).
package unnamed;

import kotlin.reflect.KProperty;

public final class SqlHelpers {
    /** The delegated semantics properties, one slot each; blocks that write a property through its key directly only read a slot. */
    public static final KProperty[] properties = new KProperty[12];

    private SqlHelpers() {
    }

    /** testTag = tag. */
    public static void bindString(ValueConsumer receiver, String tag) {
        ((SemanticsPropertyReceiver) receiver).b("TestTag", tag);
    }

    /** liveRegion = mode (0 polite, 1 assertive). */
    public static void bindInt(ValueConsumer receiver, int mode) {
        e26.g((SemanticsPropertyReceiver) receiver, mode);
    }

    /** heading(): the node is a heading. */
    public static void bindNull(ValueConsumer receiver) {
        e26.b((SemanticsPropertyReceiver) receiver);
    }

    /** heading() under the name another semantics block calls it by (TypeConverters kind 13). */
    public static void execute(ValueConsumer receiver) {
        bindNull(receiver);
    }

    /** heading() under the name TypeMapper's semantics kinds call it by. */
    public static void apply(ValueConsumer receiver) {
        bindNull(receiver);
    }

    /** liveRegion = mode (0 polite) under the name TypeMapper kinds 7 and 14 call it by. */
    public static void applyAt(ValueConsumer receiver, int mode) {
        bindInt(receiver, mode);
    }
}
